package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.ViewTreeObserver

/** Places an overlay row's overlay once its container is laid out. */
open class OverlayGlobalLayoutListener(private val placeOverlay: Runnable) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() = placeOverlay.run()
}
