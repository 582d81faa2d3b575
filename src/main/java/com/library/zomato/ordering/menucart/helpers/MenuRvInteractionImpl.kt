package com.library.zomato.ordering.menucart.helpers

import androidx.fragment.app.FragmentActivity
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.models.MenuCheckoutButtonData
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.rv.viewholders.MenuItemViewHolder
import com.library.zomato.ordering.menucart.viewmodels.MenuFragmentViewModel
import com.library.zomato.ordering.menucart.views.MenuCartActivity

/** What the menu's rows do: a tapped dish goes into the cart (or opens its customisation), and the checkout button counts it. */
class MenuRvInteractionImpl(
    private val activity: FragmentActivity,
    val source: String,
    private val viewModel: MenuFragmentViewModel,
) : MenuItemViewHolder.MenuItemCallbacks {
    fun onAddItem(data: MenuItemData) {
        val repo = (activity as? MenuCartActivity)?.cartRepo ?: return
        // An item with customisations opens its page, where its options are picked before it is added.
        if (!data.groups.isNullOrEmpty()) return (activity as MenuCartActivity).openCustomisation(data)
        val item = repo.selectedItems[data.id]?.firstOrNull() ?: OrderItem().apply { item_id = data.id; item_name = data.name }
        repo.addItem(item, item.quantity + 1)
        viewModel.checkoutButtonData.value = MenuCheckoutButtonData(repo.getCartItemCount(repo.selectedItems))
    }

    override fun onMenuItemImageClicked(item: MenuItemData, position: Int, openFullScreen: Boolean) = onAddItem(item)
}
