/*
 * Holds the cart's bottom buttons row and an optional interaction for its right button.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The cart's bottom buttons row. */
class CartBottomButtonViewHolder(itemView: View, val interaction: Interaction?) : RecyclerView.ViewHolder(itemView) {

    interface Interaction {
        /**
         * The action passed on may be null.
         */
        fun onBottomRightButtonClicked(action: ActionItemData?)
    }
}
