package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.data.cart.CartBillItemPopupData

/** The cart's applied promo row; its tap goes to [interaction]. */
class CartPromoViewHolder(itemView: View, val interaction: Interaction) : RecyclerView.ViewHolder(itemView) {
    interface Interaction {
        fun onPromoAppliedClicked(popupObject: CartBillItemPopupData?, state: String?)
    }
}
