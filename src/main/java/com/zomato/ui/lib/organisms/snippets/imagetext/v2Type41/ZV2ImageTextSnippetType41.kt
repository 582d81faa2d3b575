/*
 * The type-41 snippet view keeps its data, and that data's button is what the click listener
 * receives. Both may be null.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2Type41

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.button.ButtonData

/** The V2 image-text snippet of type 41 with its button. */
class ZV2ImageTextSnippetType41 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    class Data(val button: ButtonData? = null)

    interface ButtonClickListener {
        fun onZV2ImageTextSnippetType41ButtonClicked(button: ButtonData?)
    }

    /**
     * Null until set, and then there is no button to report.
     */
    var type41Data: Data? = null
}
