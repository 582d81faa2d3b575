package com.grofers.quickdelivery.common.custom

import android.view.View
import android.view.ViewGroup

/** Shows a zoomed copy of a view ([zoomView]) in an overlay container; dismissing fades the overlay out and removes it. */
class ZoomHelper {
    var zoomContainerView: ViewGroup? = null
    var zoomView: View? = null

    fun dismissWithFade() {
        val container = zoomContainerView ?: return
        container.animate().alpha(0f).withEndAction {
            (container.parent as? ViewGroup)?.removeView(container)
            zoomContainerView = null
            zoomView = null
        }
    }
}
