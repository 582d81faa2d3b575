package com.zomato.android.zcommons.aerobar

import android.content.Context
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Runs the click action of an aerobar item at [position]. */
interface AerobarActionHandler {
    fun handleClickAction(action: ActionItemData?, context: Context, position: Int?)
}
