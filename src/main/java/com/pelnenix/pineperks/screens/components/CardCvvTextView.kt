package com.pelnenix.pineperks.screens.components

import android.widget.TextView

/** A card's CVV field. */
object CardCvvTextView {
    /** Shows the CVV masked: a dot per digit. */
    @JvmStatic
    fun a(view: TextView, cvv: String) {
        view.text = "\u2022".repeat(cvv.length)
    }
}
