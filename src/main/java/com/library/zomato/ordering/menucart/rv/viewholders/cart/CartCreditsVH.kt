/*
 * Holds the cart's credits row and the listener that receives its popup taps.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.data.cart.CartBillItemPopupData

/** The cart's credits row. */
class CartCreditsVH(itemView: View, val listener: Listener) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        /**
         * Unlike the other bill rows' popups, this popup data is non-null.
         */
        fun onPopupClickedFromCartCreditVH(popupObject: CartBillItemPopupData)
    }
}
