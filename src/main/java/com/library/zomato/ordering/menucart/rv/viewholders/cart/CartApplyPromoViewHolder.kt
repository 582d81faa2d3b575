/*
 * Holds the cart's apply-promo row and an optional listener for taps on it.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.data.cart.CartBillItemPopupData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The cart's "apply promo" row. */
class CartApplyPromoViewHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        /**
         * Passes the popup, the action and an int state; the view model builds apply-promo data
         * with state 1 when a promo code is set and 0 otherwise.
         */
        fun onApplyPromoClicked(applyPopupObject: CartBillItemPopupData?, clickAction: ActionItemData?, state: Int)
    }
}
