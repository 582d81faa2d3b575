/*
 * Holds a bill line with a remove button and the interaction that handles the removal.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.data.cart.CartRemovableBillItemData

/** A bill line with a remove button. */
class CartRemovableBillItemViewHolder(itemView: View, val interaction: Interaction) : RecyclerView.ViewHolder(itemView) {

    interface Interaction {
        /**
         * Receives the line's full data.
         */
        fun onRemoveBillItemClicked(data: CartRemovableBillItemData)
    }
}
