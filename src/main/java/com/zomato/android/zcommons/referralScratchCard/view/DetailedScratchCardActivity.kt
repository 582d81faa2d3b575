package com.zomato.android.zcommons.referralScratchCard.view

import android.view.View
import androidx.appcompat.app.AppCompatActivity

/** A scratch card shown full screen. */
class DetailedScratchCardActivity : AppCompatActivity() {
    lateinit var binding: Binding

    class Binding(val cardView: View)
}
