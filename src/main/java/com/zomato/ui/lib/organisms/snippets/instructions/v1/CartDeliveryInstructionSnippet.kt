/*
 * A frame-layout snippet that exposes one listener, which receives non-null
 * CartDeliveryInstructionData.
 */
package com.zomato.ui.lib.organisms.snippets.instructions.v1

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The cart's delivery instructions. */
class CartDeliveryInstructionSnippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Listener {
        fun onDeliveryInstructionClicked(data: CartDeliveryInstructionData)
    }

    /**
     * Null until a host assigns it.
     */
    var instructionListener: Listener? = null
}
