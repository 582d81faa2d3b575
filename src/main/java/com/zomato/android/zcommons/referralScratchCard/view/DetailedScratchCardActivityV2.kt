package com.zomato.android.zcommons.referralScratchCard.view

import android.view.View
import android.view.animation.Animation
import androidx.appcompat.app.AppCompatActivity

/** A scratch card shown full screen, with the card sliding in. */
class DetailedScratchCardActivityV2 : AppCompatActivity() {
    lateinit var binding: Binding
    var slideAnimation: Animation? = null
    var currentTag: String? = null
    var isRevealed = false

    /** A tap on a card still covered reveals it. */
    fun handleUnrevealedClick() {
        isRevealed = true
    }

    /** A tap on a revealed card closes the page. */
    fun handleRevealedClick() = finish()

    class Binding(val animatedView: View?, val cardView: View)
}
