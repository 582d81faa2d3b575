package com.zomato.ui.lib.organisms.snippets.imagetext.type29

import android.content.Context
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.snippets.SnippetClickDispatcher

/** An image-text item; a tap hands its data to the interaction. */
class ImageTextType29View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface ImageTextType29Interaction {
        fun onType29ItemClicked(data: Any?)
    }

    var type29SnippetData: Any? = null
    /** The snippet's data with its bottom container's end button. */
    var type29Data: Data? = null

    class Data(val bottomContainer: BottomContainer? = null)
    class BottomContainer(val endButtonData: ButtonData? = null)

    /** Told of a tap on the end button. */
    interface ImageTextType29Listener {
        fun onType29ButtonClicked(action: ActionItemData?)
    }

    fun setInteraction(interaction: ImageTextType29Interaction?) = setOnClickListener(SnippetClickDispatcher(3, interaction, this))
}
