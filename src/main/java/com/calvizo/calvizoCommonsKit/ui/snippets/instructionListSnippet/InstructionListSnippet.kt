/*
 * A frame layout holding one button, which is built and added when the layout is constructed; its
 * Listener declares the callback for the bottom button, which takes an action.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.instructionListSnippet

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A list of instructions with a bottom button. */
class InstructionListSnippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Listener {
        fun onInstructionListingBottomButtonClicked(data: ActionItemData)
    }

    class Binding(val actionButton: ZButton)

    var listener: Listener? = null
    /**
     * The button is created and added in the property initializer, so it exists as soon as the
     * constructor returns.
     */
    val binding = Binding(ZButton(context)).also { addView(it.actionButton) }
}
