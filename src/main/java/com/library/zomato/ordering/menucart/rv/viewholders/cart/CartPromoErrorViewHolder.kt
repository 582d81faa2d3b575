/*
 * Holds the cart's promo error row and an optional listener for its tap.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The cart's promo error row. */
class CartPromoErrorViewHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        /**
         * The state is passed as a string and may be null.
         */
        fun onPromoErrorStateClicked(state: String?)
    }
}
