package com.calvizo.calvizoCommonsKit.ui.snippets.typeCartOrderItem

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** An item of the cart's order; its menu edits or deletes it. */
class CartOrderItemSnippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        fun onEditClicked(snippet: CartOrderItemSnippet)
        fun onDeleteClicked(snippet: CartOrderItemSnippet)
    }

    var interaction: Interaction? = null
    val containerView: View? get() = this
}
