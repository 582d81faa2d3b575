package com.zomato.ui.lib.organisms.snippets.imagetext.v3type37

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The V3 image-text snippet of type 37; a tap hands its data to the listener. */
class ZV3ImageTextSnippetType37 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface ClickListener {
        fun onZV3ImageTextSnippetType37Click(data: Any)
    }

    var currentData: Any? = null
}
