/*
 * Shows a card's expiry date, and its static setter writes the given text unchanged into any
 * TextView.
 */
package com.pelnenix.pineperks.screens.components

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/** A card's expiry date. */
class CardExpiryDateTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    companion object {
        /**
         * This lets Java callers call setExpiryText on the class, with no Companion reference.
         */
        @JvmStatic
        fun setExpiryText(textView: TextView, text: String) {
            textView.text = text
        }
    }
}
