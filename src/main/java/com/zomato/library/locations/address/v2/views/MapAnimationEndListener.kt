/*
 * Keeps the pin overlays hidden while a pin animation runs and reports back when it stops. At
 * animation start it hides the pin info bubble and its arrow, and in compact mode also the address
 * container and divider. Ending and cancelling both call the fragment's onPinAnimationFinished.
 */
package com.zomato.library.locations.address.v2.views

import android.animation.Animator
import android.view.View

class MapAnimationEndListener(
    val fragment: LocationMapFragment,
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        // The address block is hidden only in compact mode, while the pin info is hidden in every
        // mode.
        if (fragment.isCompact) {
            fragment.binding.addressContainer.visibility = View.GONE
            fragment.binding.addressDivider.visibility = View.GONE
        }
        fragment.binding.pinInfoContainer.visibility = View.GONE
        fragment.binding.pinInfoArrow.visibility = View.GONE
    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.onPinAnimationFinished()
    }

    /**
     * A cancelled animation is finished the same way as a completed one, so the fragment's cleanup
     * still runs when the animation is interrupted.
     */
    override fun onAnimationCancel(animation: Animator) {
        fragment.onPinAnimationFinished()
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
