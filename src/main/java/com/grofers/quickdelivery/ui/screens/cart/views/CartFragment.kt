/*
 * Hands the cart's widget actions to the shared action resolver, together with the host activity.
 */
package com.grofers.quickdelivery.ui.screens.cart.views

import androidx.fragment.app.Fragment
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The quick delivery cart; runs its widgets' actions. */
class CartFragment : Fragment() {
    fun performAction(action: ActionItemData?) {
        // requireActivity throws while the fragment is not attached, so call this only when it is
        // attached.
        CrystalActionUtils.resolveActionItem(action, requireActivity(), FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
    }
}
