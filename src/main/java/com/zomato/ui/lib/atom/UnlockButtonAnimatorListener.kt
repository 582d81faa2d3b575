package com.zomato.ui.lib.atom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/** The unlock animation's end: the button is unlocked. */
class UnlockButtonAnimatorListener(private val button: ZUnlockButton) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        button.isUnlocked = true
    }
}
