package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zomato.chatsdk.chatuikit.data.BaseBubbleData

/** A chat bubble: its container and the message it shows. */
abstract class BaseBubbleSnippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    abstract val bubbleContainer: View
    var snippetData: BaseBubbleData? = null
}
