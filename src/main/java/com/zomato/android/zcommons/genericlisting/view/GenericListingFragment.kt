package com.zomato.android.zcommons.genericlisting.view

import com.zomato.ui.atomiclib.data.interfaces.ClickActionHandler
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.android.zcommons.genericlisting.viewmodel.GenericListingViewModel

/** A generic listing page loaded from the server. */
class GenericListingFragment : Fragment() {
    var viewModel: GenericListingViewModel? = null
    val actionHandler: ClickActionHandler? = object : ClickActionHandler {
        override fun handleAction(action: ActionItemData?) {
            if (action != null) resolveActionItem(action, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER, null)
        }
    }

    // The page builds no views here: its header shows nothing.
    @Suppress("UNUSED_PARAMETER")
    fun setHeaderData(data: com.zomato.ui.lib.data.action.HeaderData?) = Unit

    /** Runs the header button's action in the flow named. */
    fun resolveActionItem(action: ActionItemData, flowType: FLOW_TYPE, extras: Bundle?) {
        context?.let { CrystalActionUtils.resolveActionItem(action, it, flowType) }
    }
}
