package com.pelnenix.pineperks.screens.components

import android.widget.TextView

/** A card's CVV field. */
object CardCvvTextView {
    /** Shows the CVV text as given. */
    @JvmStatic
    fun a(view: TextView, cvv: String) {
        view.text = cvv
    }
}
