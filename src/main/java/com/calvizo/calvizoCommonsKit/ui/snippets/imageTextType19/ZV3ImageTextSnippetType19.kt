/*
 * A text view that shows a type-19 snippet's title; the static applyData, callable from Java,
 * stores the data and copies the title's text in.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.imageTextType19

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The image-text snippet type 19: shows its data's title. */
class ZV3ImageTextSnippetType19 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    var data: V3ImageTextSnippetDataType19? = null
        /**
         * Only applyData can set data, so the stored data and the shown text change together.
         */
        private set

    companion object {
        @JvmStatic
        fun applyData(view: ZV3ImageTextSnippetType19, data: V3ImageTextSnippetDataType19) {
            view.data = data
            // A null title sets the text to null, which clears what was shown.
            view.text = data.title?.text
        }
    }
}
