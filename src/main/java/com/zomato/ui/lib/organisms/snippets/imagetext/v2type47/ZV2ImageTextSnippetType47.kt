package com.zomato.ui.lib.organisms.snippets.imagetext.v2type47

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The V2 image-text snippet of type 47 with its bottom button. */
class ZV2ImageTextSnippetType47 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Listener {
        fun onZV2ImageTextSnippetType47BottomButtonClick(data: Any?)
    }

    var type47Data: Any? = null
    var type47Listener: Listener? = null
}
