/*
 * A dialog whose button tap reports to interaction with non-null instruction data, unlike the cart
 * sheet's listener, which accepts null.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.cartdelivery

import androidx.fragment.app.DialogFragment
import com.calvizo.calvizoCommonsKit.models.CartDeliveryInstructionData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The sheet of a cart delivery instruction. */
class CartDeliveryInstructionView : DialogFragment() {
    interface Interaction {
        fun onCartDeliveryInstructionButtonClicked(data: CartDeliveryInstructionData, action: ActionItemData?)
    }

    var interaction: Interaction? = null
}
