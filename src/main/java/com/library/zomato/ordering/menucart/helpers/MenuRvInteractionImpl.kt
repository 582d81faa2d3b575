package com.library.zomato.ordering.menucart.helpers

import androidx.fragment.app.FragmentActivity
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.rv.viewholders.MenuItemViewHolder
import com.library.zomato.ordering.menucart.viewmodels.MenuFragmentViewModelImpl
import com.library.zomato.ordering.menucart.views.MenuCartActivity
import com.library.zomato.ordering.menucart.views.RepeatCustomisationFragment

/** What the menu's rows do: a tapped dish goes into the cart (or opens its customisation), and the checkout button counts it. */
class MenuRvInteractionImpl(
    private val activity: FragmentActivity,
    val source: String,
    private val viewModel: MenuFragmentViewModelImpl,
) : MenuItemViewHolder.MenuItemCallbacks {
    fun onAddItem(data: MenuItemData) {
        val repo = (activity as? MenuCartActivity)?.cartRepo ?: return
        // An item with customisations opens its page, where its options are picked before it is added; once some choice of it is
        // in the cart, a sheet first offers to repeat the last one.
        val last = repo.selectedItems[data.id]?.lastOrNull()
        if (!data.groups.isNullOrEmpty()) {
            if (last == null) return (activity as MenuCartActivity).openCustomisation(data)
            return RepeatCustomisationFragment().apply {
                onRepeat = { (activity as MenuCartActivity).dialogResult.value = RepeatCustomisationFragment.TAG to last }
                onRefreshCustomization = { (activity as MenuCartActivity).openCustomisation(data) }
            }.show(activity.supportFragmentManager, RepeatCustomisationFragment.TAG)
        }
        viewModel.addItem(data, null, 1, source)
    }

    override fun onMenuItemImageClicked(item: MenuItemData, position: Int, openFullScreen: Boolean) = onAddItem(item)
}
