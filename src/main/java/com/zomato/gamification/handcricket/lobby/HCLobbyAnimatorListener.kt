package com.zomato.gamification.handcricket.lobby

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/** When the lobby's layout has animated out, it is hidden and the lobby is closed. */
class HCLobbyAnimatorListener(val fragment: HCLobbyFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.animatedLayout?.visibility = View.GONE
        fragment.isLobbyClosed = true
    }
}
