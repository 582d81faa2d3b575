/*
 * Holds the cart's user-info row and passes its tap action to an optional listener.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The cart's user-info row. */
class CartUserInfoViewHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onUserInfoActionClicked(action: ActionItemData)
    }

    fun handleClickAction(action: ActionItemData?) {
        // A null action or a missing listener makes the tap do nothing.
        if (action != null) listener?.onUserInfoActionClicked(action)
    }
}
