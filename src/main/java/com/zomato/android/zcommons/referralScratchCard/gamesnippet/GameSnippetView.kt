package com.zomato.android.zcommons.referralScratchCard.gamesnippet

import android.content.Context
import android.widget.FrameLayout
import android.widget.HorizontalScrollView

/** The referral game's strip: a horizontal track the thumb moves along, with space before and after it. */
class GameSnippetView(context: Context) : FrameLayout(context) {
    var scrollView: HorizontalScrollView? = HorizontalScrollView(context).also { addView(it) }
    var startOffset: Int? = null
    var endOffset: Int? = null
}
