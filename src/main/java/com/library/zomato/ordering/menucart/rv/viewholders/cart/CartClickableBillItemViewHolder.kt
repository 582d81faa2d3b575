/*
 * Holds a tappable bill line and an optional listener that receives its title, type and popup.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.data.cart.CartBillItemPopupData

/** A bill line that opens its explanation when tapped. */
class CartClickableBillItemViewHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        /**
         * Any of the three arguments may be null, so the listener has to handle a tap that carries
         * no popup.
         */
        fun onBillItemClicked(title: String?, billItemType: String?, popupData: CartBillItemPopupData?)
    }
}
