package com.zomato.chatsdk.chatuikit.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A chat bubble's long text: cut to the bubble's line limit, with "Show more" once it is laid out at
 * that many lines or more (the check runs after layout, through DeferredSnippetAction 1). A tap on
 * "Show more" goes to [interaction] (ClickDispatcher 0).
 */
class ExpandableTextSnippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val textView = TextView(context)
    var showMoreView: View? = TextView(context).apply { text = "Show more"; visibility = View.GONE }
    var bubbleData: BubbleData? = null
    var interaction: Interaction? = null

    interface Interaction {
        fun onTextSnippetClicked(data: BubbleData?)
        fun onExpandChanged(data: BubbleData?) {}
    }

    class BubbleData(val text: String?, val maxLines: Int? = null)

    init {
        orientation = VERTICAL
        addView(textView)
        addView(showMoreView)
        showMoreView?.setOnClickListener(ClickDispatcher(this, 0))
    }

    fun setData(data: BubbleData) {
        bubbleData = data
        textView.maxLines = data.maxLines ?: 7
        textView.text = data.text
        textView.post(DeferredSnippetAction(this, 1))
    }
}
