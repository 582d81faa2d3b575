/*
 * A frame-layout snippet that holds one animator and an interaction, and binds each button to a
 * click dispatcher built from this view and the button's action.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type35

import android.animation.Animator
import android.content.Context
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.snippets.SnippetClickDispatcher

/** The image-text V3 type 35 snippet, with its running animation. */
class ImageTextV3Type35View(context: Context) : FrameLayout(context) {
    var animator: Animator? = null

    interface Interaction {
        fun onV3ImageTextSnippetType35ButtonClicked(action: ActionItemData)
    }

    var interaction: Interaction? = null

    /**
     * Replaces any earlier listener on the button, using dispatcher case 7.
     */
    fun setButtonAction(button: android.view.View, action: ActionItemData) =
        button.setOnClickListener(SnippetClickDispatcher(7, this, action))

    fun release() {
        // Cancel before clearing so no animation keeps running without a reference; with no
        // animator this does nothing.
        animator?.cancel()
        animator = null
    }
}
