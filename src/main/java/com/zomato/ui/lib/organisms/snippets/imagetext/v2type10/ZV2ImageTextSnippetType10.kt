/*
 * The type-10 card. Its setData makes the whole view clickable through a shared click dispatcher
 * that is given the data and this view.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type10

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.snippets.SnippetClickDispatcher

/** An image-text card; its tap is tracked, then reported. */
class ZV2ImageTextSnippetType10 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * One callback takes the card's data for an action tap. The other takes possibly null data for
     * the bottom button.
     */
    interface Interaction {
        fun onImageTextType7V10ActionClick(data: V2ImageTextSnippetDataType10)
        fun onBottomButtonClicked(data: V2ImageTextSnippetDataType10?)
    }

    var interaction: Interaction? = null

    fun setData(data: V2ImageTextSnippetDataType10) = setOnClickListener(SnippetClickDispatcher(5, data, this))
}
