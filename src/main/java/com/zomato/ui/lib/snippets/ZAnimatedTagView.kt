package com.zomato.ui.lib.snippets

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView

/** A tag whose text widens into view. */
class ZAnimatedTagView(context: Context) : FrameLayout(context) {
    private val textView = TextView(context).also { addView(it) }

    fun getText(): TextView? = textView
}
