/*
 * A linear layout that keeps the Interaction given when it is built; that Interaction is told
 * which ButtonData a click came from.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.data.button.ButtonData

/** The bar above the keyboard. */
class KeyboardFooterView(context: Context, val interaction: Interaction?) : LinearLayout(context) {
    interface Interaction {
        fun onButtonClicked(buttonData: ButtonData?)
    }
}
