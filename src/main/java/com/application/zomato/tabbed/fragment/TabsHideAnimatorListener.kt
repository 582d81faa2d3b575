/*
 * Reacts to the end of the curtain hide animation by telling the fragment the curtain is hidden,
 * then running the curtain's onHideSuccessAction if one is set.
 */
package com.application.zomato.tabbed.fragment

import android.animation.Animator

class TabsHideAnimatorListener(val fragment: TabsFragment) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animator: Animator) {}

    /**
     * Android's Animator also calls onAnimationEnd after a cancel, so a cancelled hide still runs
     * this.
     */
    override fun onAnimationEnd(animator: Animator) {
        fragment.onCurtainHidden()
        fragment.searchHeaderData?.curtainData?.onHideSuccessAction?.let {
            fragment.handleActionItemData(it)
        }
    }

    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {}
}
