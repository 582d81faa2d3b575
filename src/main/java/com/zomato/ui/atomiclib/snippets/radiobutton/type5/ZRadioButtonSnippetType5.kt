/*
 * A linear layout that keeps the Interaction given when it is built; clicks are reported with the
 * row's ZRadioButton5Data, or null.
 */
package com.zomato.ui.atomiclib.snippets.radiobutton.type5

import android.content.Context
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.data.radiobutton.type5.ZRadioButton5Data

/** A radio option row. */
class ZRadioButtonSnippetType5(context: Context, val interaction: Interaction?) : LinearLayout(context) {
    interface Interaction {
        fun onRadioButtonSnippet5ButtonClicked(data: ZRadioButton5Data?)
    }
}
