package com.zomato.ui.lib.organisms.snippets.imagetext.type17

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.view.View

/** The image-text snippet of type 17: its content sets its height. */
class ImageTextType17View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val contentView: View = FrameLayout(context).also { addView(it) }
}
