package com.calvizo.calvizoCommonsKit.ui.snippets.typepromisetime

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import java.io.Serializable

/** The promise-time snippet: an image and the delivery time it promises, with a second subtitle and its icon. */
class ImageTextSnippetTypePromiseTime @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface ISnippetTypePromiseCarousalTimer {
        fun onTypePromiseTimeClicked(data: Serializable?)
        fun onTypePromiseTimeSubtitle2RightIconClicked(data: Serializable?)
    }

    class Binding(val subtitle2: TextView)

    var interaction: ISnippetTypePromiseCarousalTimer? = null
    var data: Serializable? = null
    val binding = Binding(TextView(context))

    init {
        addView(binding.subtitle2)
    }
}
