package com.zomato.android.zcommons.referralScratchCard.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import android.view.animation.Animation

/** A scratch card shown full screen. */
class DetailedScratchCardActivity : AppCompatActivity() {
    lateinit var binding: Binding
    /** The card's entry animation, once made. */
    var translateAnimation: Animation? = null

    class Binding(val cardView: View, val cardContainer: View, val scratchView: View)
}
