/*
 * A frame layout holding a nullable interaction for edit, delete and product-image taps, the data
 * it shows, and containerView, which is the snippet itself.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.typeCartOrderItem

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import java.io.Serializable

/** An item of the cart's order; its menu edits or deletes it. */
class CartOrderItemSnippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Interaction {
        /**
         * Edit and delete pass the snippet itself, so the receiver can read its currentData.
         */
        fun onEditClicked(snippet: CartOrderItemSnippet)
        fun onDeleteClicked(snippet: CartOrderItemSnippet)
        fun onTypeProductImageClicked(data: Serializable?)
    }

    var interaction: Interaction? = null
    var currentData: Serializable? = null
    /**
     * A getter returning this, so it is never null even though its type is nullable.
     */
    val containerView: View? get() = this
}
