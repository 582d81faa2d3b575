/*
 * Holds a cart dish row, the item data it shows and its current adapter position.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData
import com.library.zomato.ordering.data.OrderItem
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData

/** A dish row of the cart. */
class CartItemViewHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {
    /**
     * Only onClickEditCustomizations has to be implemented; the other three do nothing by default.
     */
    interface Listener {
        fun onImageInstructionClicked(imageData: ImageData) {}
        fun onClickChangeFreeDishButton(action: ActionItemData?) {}
        fun onClickEditCustomizations(item: OrderItem, position: Int, fromCart: Boolean)
        fun onImageClick(item: OrderItem, position: Int) {}
    }

    /**
     * Null until the row is bound to data.
     */
    var orderItemData: CartOrderItemData? = null

    /**
     * Read fresh on each access; it is RecyclerView.NO_POSITION (-1) when the row has no adapter
     * position, such as while it is being removed.
     */
    val currentPosition: Int
        get() = bindingAdapterPosition
}
