package com.zomato.ui.lib.organisms.snippets.imagetext.v2type57

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** An image-text snippet whose inner card shows the pressed state. */
class V2ImageTextSnippetType57(context: Context) : FrameLayout(context) {
    val pressableView = View(context)

    init {
        addView(pressableView)
    }
}
