package com.calvizo.calvizoCommonsKit.ui.snippets.typePromoInput

import android.content.Context
import android.widget.FrameLayout

/** The promo code input snippet; a tap on it goes to [interaction]. */
class PromoInputSnippet(context: Context, private val interaction: Interaction?) : FrameLayout(context) {

    interface Interaction {
        fun onPromoInputClicked(data: PromoInputData?)
    }

    fun onPromoInputClicked(data: PromoInputData?) {
        interaction?.onPromoInputClicked(data)
    }
}
