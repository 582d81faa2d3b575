package com.zomato.ui.lib.organisms.snippets.imagetext.type29

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.snippets.SnippetClickDispatcher

/** An image-text item; a tap hands its data to the interaction. */
class ImageTextType29View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface ImageTextType29Interaction {
        fun onType29ItemClicked(data: Any?)
    }

    var type29SnippetData: Any? = null

    fun setInteraction(interaction: ImageTextType29Interaction?) = setOnClickListener(SnippetClickDispatcher(3, interaction, this))
}
