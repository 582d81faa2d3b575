package com.application.zomato.gold.newgold.cart.views

import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE

/** The membership cart page. */
class GoldCartFragment : Fragment() {
    val cartViewModel = GoldCartViewModel()
    private val adapter = UniversalAdapter()

    fun getAdapter(): UniversalAdapter = adapter

    fun handleClickAction(actionItemData: ActionItemData) {
        activity?.let { CrystalActionUtils.resolveActionItem(actionItemData, it, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER) }
    }

    fun refreshCart() = cartViewModel.fetchCartData()
}
