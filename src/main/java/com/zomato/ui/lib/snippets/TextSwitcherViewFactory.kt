/*
 * Builds each switcher child as a ZTextView that fills the width, is centred, and takes its text
 * size from a dimension resource.
 */
package com.zomato.ui.lib.snippets

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ViewSwitcher
import com.application.zomato.R
import com.zomato.ui.atomiclib.atom.ZTextView

/** Makes the digit views of the counter's switchers: one centred digit per box. */
class TextSwitcherViewFactory(private val context: Context, private val parent: TextSwitcherCustomView) : ViewSwitcher.ViewFactory {
    override fun makeView(): View = ZTextView(context).apply {
        layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        gravity = Gravity.CENTER
        // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled
        // a second time, as sp would scale it.
        setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sushi_textsize_500))
    }
}
