/*
 * A view for a cart delivery instruction; a tap reports the instruction, which may be null, to
 * listener, null until the host sets it.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.cartdelivery

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.calvizo.calvizoCommonsKit.models.CartDeliveryInstructionData

/** The cart's delivery instruction snippet. */
class CartDeliverySnippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Listener {
        fun onCartDeliveryInstructionSnippetClicked(data: CartDeliveryInstructionData?)
    }

    var listener: Listener? = null
}
