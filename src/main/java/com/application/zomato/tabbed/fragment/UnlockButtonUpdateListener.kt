package com.application.zomato.tabbed.fragment

import android.animation.ValueAnimator
import com.zomato.ui.lib.atom.ZUnlockButton

/** Follows an animator's value on [target]; [kind] picks what follows it. */
class UnlockButtonUpdateListener(private val target: Any, private val kind: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            // The unlock button's expanding view widens with the value.
            6 -> (target as ZUnlockButton).binding.expandingView.let { view ->
                view.layoutParams = view.layoutParams.apply { width = animator.animatedValue as Int }
            }
        }
    }
}
