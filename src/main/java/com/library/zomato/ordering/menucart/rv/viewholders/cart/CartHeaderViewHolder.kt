/*
 * Holds the cart's restaurant header row and routes its taps: a tap with an action goes to the
 * action callback, and a tap without one goes to the plain header callback.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The cart's restaurant header row. */
class CartHeaderViewHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onHeaderClicked()
        fun onHeaderActionClicked(action: ActionItemData)
        /**
         * By default a non-null action is passed to onHeaderActionClicked, while a null action is
         * dropped; handleClickAction instead calls onHeaderClicked for a null action.
         */
        fun onBottomButtonClicked(action: ActionItemData?) {
            action?.let { onHeaderActionClicked(it) }
        }
    }

    fun handleClickAction(action: ActionItemData?) {
        // When there is no listener, nothing happens.
        if (action != null) listener?.onHeaderActionClicked(action) else listener?.onHeaderClicked()
    }
}
