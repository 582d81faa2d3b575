/*
 * A linear-layout item that stores its Data, which holds an optional bottom button, and declares
 * an interaction callback for that button.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type8

import android.content.Context
import android.widget.LinearLayout
import com.zomato.ui.atomiclib.data.button.ButtonData

/** An image-and-text item of type 8, with a bottom button. */
class V3ImageTextSnippetType8ItemView(context: Context) : LinearLayout(context) {
    var currentData: Data? = null

    /**
     * The bottom button may be null.
     */
    class Data(val bottomButton: ButtonData?)

    interface Interaction {
        fun onV3ImageTextSnippetType8ItemButtonClicked(button: ButtonData?)
    }
}
