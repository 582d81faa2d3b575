package com.calvizo.calvizoCommonsKit.ui.snippets.typepromisetime

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import java.io.Serializable

/** The promise-time snippet: an image and the delivery time it promises. */
class ImageTextSnippetTypePromiseTime @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        fun onTypePromiseTimeClicked(data: Serializable?)
    }

    var interaction: Interaction? = null
    var data: Serializable? = null
}
