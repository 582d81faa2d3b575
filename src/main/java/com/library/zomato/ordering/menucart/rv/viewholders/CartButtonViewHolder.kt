/*
 * The pay button row's holder. Only payment and action clicks must be implemented by its listener.
 * On-time-or-free clicks do nothing by default, and bottom container and cart button clicks both
 * fall through to onActionClicked, the latter with the button's click action. The holder's own
 * onActionClicked forwards on-time-or-free data, and nothing happens when there is no listener.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import com.zomato.ui.atomiclib.data.action.ActionItemData
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.library.zomato.ordering.data.PaymentsDataWrapper
import com.library.zomato.ordering.menucart.rv.data.cart.CartOnTimeOrFreeData

/** The cart's pay button row. */
class CartButtonViewHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onPaymentButtonClicked(paymentsData: PaymentsDataWrapper, buttonData: ButtonData)
        fun onOnTimeOrFreeClicked(data: CartOnTimeOrFreeData) {}
        fun onActionClicked(action: ActionItemData?)
        fun onBottomContainerClicked(action: ActionItemData) = onActionClicked(action)
        fun onCartButtonClicked(buttonData: ButtonData) = onActionClicked(buttonData.clickAction)
    }

    fun onActionClicked(data: CartOnTimeOrFreeData) {
        listener?.onOnTimeOrFreeClicked(data)
    }
}
