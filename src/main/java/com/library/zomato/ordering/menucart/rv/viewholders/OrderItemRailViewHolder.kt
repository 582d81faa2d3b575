/*
 * Holds a rail of ordered items, two callback hooks that are set after construction, and the
 * collapse count that updateItems last received.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.data.itemscard.ItemsCardRVData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A rail of ordered items; [shownCount] is how many it shows, 0 for all. */
class OrderItemRailViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun orderItemHeaderImageClicked(action: ActionItemData?)
        fun orderItemRightAction(button: ButtonData?, position: Int)
    }

    /**
     * Both hooks are lateinit, so reading either one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: Listener
    lateinit var interaction: Interaction

    interface Interaction {
        fun onIndividualItemCardTapped(menuItemData: MenuItemData, orderItem: OrderItem)
    }

    /**
     * Starts at 0 and can change only through updateItems.
     */
    var shownCount = 0
        private set

    /**
     * Stores collapseCount exactly as given, with no range check: passing 3 makes shownCount 3.
     */
    fun updateItems(data: ItemsCardRVData, collapseCount: Int) {
        shownCount = collapseCount
    }
}
