package com.application.zomato.pro.common.snippets.assistedBuying

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** The assisted-buying snippet's row, whose highlight ([animatedView]) widens across it. */
class AssistedBuyingSnippetView(context: Context) : FrameLayout(context) {
    val animatedView = View(context).also { addView(it, 0, LayoutParams.MATCH_PARENT) }
}
