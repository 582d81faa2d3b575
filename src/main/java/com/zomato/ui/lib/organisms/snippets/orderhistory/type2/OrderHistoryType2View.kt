/*
 * A frame-layout snippet whose click goes through a dispatcher built from case 10, this view and
 * an image, and whose interaction receives a non-null action.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.SnippetClickDispatcher
import com.zomato.ui.atomiclib.data.image.ImageData

/** An order in the history; a tap on its image shows it large. */
class OrderHistoryType2View @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        fun handleClickAction(action: ActionItemData)
    }

    var interaction: Interaction? = null

    /**
     * Replaces any earlier click listener on the whole view, so only the image set last stays
     * bound.
     */
    fun setImage(image: ImageData) = setOnClickListener(SnippetClickDispatcher(10, this, image))
}
