package com.zomato.android.zcommons.referralScratchCard.view

import android.view.View
import android.view.animation.Animation
import androidx.appcompat.app.AppCompatActivity

/** A scratch card shown full screen, with the card sliding in. */
class DetailedScratchCardActivityV2 : AppCompatActivity() {
    lateinit var binding: Binding
    var slideAnimation: Animation? = null
    var currentTag: String? = null

    class Binding(val animatedView: View?)
}
