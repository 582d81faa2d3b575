package com.zomato.crystal.v3.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.zomato.ui.lib.organisms.snippets.crystal.offerSnippet.CrystalOfferSnippetVH

/** Runs [onEnd] once the offer card's animation is over, its card back at rest. */
class OfferSnippetAnimationCallback(private val holder: CrystalOfferSnippetVH, private val onEnd: Runnable) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        holder.itemView.scaleX = 1f
        holder.itemView.scaleY = 1f
        onEnd.run()
    }
}
