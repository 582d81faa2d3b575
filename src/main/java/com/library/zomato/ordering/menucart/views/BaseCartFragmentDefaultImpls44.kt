/*
 * Writes an overlay type to the overlay view and posts a CartViewPostAction only when the type
 * changed. Any non-null type is always forwarded to updateOverlay.
 */
package com.library.zomato.ordering.menucart.views

internal class BaseCartFragmentDefaultImpls44(private val fragment: BaseCartFragment) : (Int?) -> Unit {

    override fun invoke(overlayType: Int?) {
        if (overlayType != null) {
            // only a changed overlay type is applied to the view
            val newType = if (fragment.getOverlayView().overlayType != overlayType) overlayType else null
            if (newType != null) {
                fragment.getOverlayView().overlayType = newType
                fragment.getOverlayView().post(CartViewPostAction(fragment, 0))
            }
        }
        // Type 0 reaches updateOverlay as the no-overlay case, and a null type skips updateOverlay
        // entirely.
        val isNoOverlay = overlayType == 0
        overlayType?.let { fragment.updateOverlay(it, isNoOverlay) }
    }
}
