package com.calvizo.calvizoCommonsKit.ui.snippets.ridertip

import android.content.Context
import android.widget.FrameLayout

/** The rider tip snippet; its button tap goes to [interaction]. */
class RiderTipSnippet(context: Context, val interaction: Interaction) : FrameLayout(context) {

    interface Interaction {
        fun onTipRiderButtonClicked(defaultTipFlag: Boolean?)
    }
}
