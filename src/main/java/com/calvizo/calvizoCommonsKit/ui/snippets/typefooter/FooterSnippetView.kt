package com.calvizo.calvizoCommonsKit.ui.snippets.typefooter

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A page footer with its button; taps go to the page's [FooterClickListener]. */
class FooterSnippetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface FooterClickListener {
        fun onFooterClicked(footerData: ButtonData?)
    }

    var footerData: ButtonData? = null
}
