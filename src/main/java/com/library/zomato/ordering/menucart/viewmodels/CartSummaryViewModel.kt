package com.library.zomato.ordering.menucart.viewmodels

import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.repo.CartRepoImpl

/** The cart as the menu sums it up: its items, their count and subtotal. */
class CartSummaryViewModel(val repository: CartRepoImpl) {
    val itemMap: HashMap<String, ArrayList<OrderItem>> get() = repository.selectedItems

    fun itemCount(): Int = repository.getCartItemCount(itemMap)

    fun hasCartItems(): Boolean = itemCount() > 0

    fun clearCart() = repository.selectedItems.clear()

    object Formatter {
        /** The items as "2 x Paneer, 1 x Naan"; simplified, only their names. */
        fun format(items: Map<String, List<OrderItem>>, shouldBeSimplified: Boolean): String? =
            items.values.flatten().takeIf { it.isNotEmpty() }?.joinToString(", ") {
                if (shouldBeSimplified) it.item_name.orEmpty() else "${it.quantity} x ${it.item_name}"
            }
    }
}
