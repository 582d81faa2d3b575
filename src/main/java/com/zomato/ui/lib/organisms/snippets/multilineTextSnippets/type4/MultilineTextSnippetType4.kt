package com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type4

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** A multi-line text snippet whose right container can mask and unmask its text. */
class MultilineTextSnippetType4 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /** The names of the right container's states. */
    val stateMasked = "masked"
    val stateUnmasked = "unmasked"
}
