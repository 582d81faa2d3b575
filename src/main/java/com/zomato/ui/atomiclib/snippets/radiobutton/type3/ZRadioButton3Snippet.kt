/*
 * A frame whose settable interaction receives the ZRadioButton3Data of a button click, or null.
 */
package com.zomato.ui.atomiclib.snippets.radiobutton.type3

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.radiobutton.type3.ZRadioButton3Data

/** A radio button snippet of type 3 with a button. */
class ZRadioButton3Snippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        fun onRadioButtonSnippet3ButtonClicked(data: ZRadioButton3Data?)
    }

    /**
     * Null until the host sets it.
     */
    var interaction: Interaction? = null
}
