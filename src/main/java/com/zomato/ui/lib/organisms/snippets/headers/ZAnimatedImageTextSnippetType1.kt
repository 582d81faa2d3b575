package com.zomato.ui.lib.organisms.snippets.headers

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** A header snippet with an animated image beside its texts. */
class ZAnimatedImageTextSnippetType1(context: Context) : FrameLayout(context) {
    var animatedView: View? = null
}
