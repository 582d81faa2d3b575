package com.library.zomato.ordering.menucart.views

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The menu's host: its own list and container, if any, and its overlay. */
interface MenuCommunicator {
    fun onMenuEvent()
    fun getRecyclerView(): RecyclerView?
    fun getContainerView(): View?
    fun hasCustomBackground(): Boolean
    fun toggleOverlay(shouldShow: Boolean, isForUnavailability: Boolean)
}
