/*
 * Holds a removable bill line and the listener that receives its removal and popup requests.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import com.library.zomato.ordering.menucart.rv.data.cart.CartBillItemPopupData
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.data.cart.CartRemovableBillItemWithPopupData

/** A bill line the user may remove (a tip, a donation). */
class CartBillItemViewHolder(itemView: View, val listener: Listener) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        /**
         * Receives the whole removable item's data, not just an identifier.
         */
        fun onRemoveClicked(data: CartRemovableBillItemWithPopupData)
        /**
         * Both the popup data and the bill item type may be null.
         */
        fun onPopupRequested(popupData: CartBillItemPopupData?, billItemType: String?)
    }
}
