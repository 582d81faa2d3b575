package com.application.zomato.red.screens.refundMembership.view

import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import androidx.fragment.app.Fragment
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData

/** The page where a pro membership is refunded. */
class ProMembershipRefundFragment : Fragment() {
    /** Told when the refund button is tapped. */
    interface RefundInteraction {
        fun onRefundButtonClicked(buttonData: ButtonData)
    }

    /** The page's host, which shows its header. */
    interface Listener {
        fun setHeaderTitle(title: ZTextData)
    }

    var refundInteraction: RefundInteraction? = null
    var listener: Listener? = null
    private val adapter = UniversalAdapter()

    fun getAdapter(): UniversalAdapter = adapter

    fun handleClickAction(action: ActionItemData) {
        activity?.let { CrystalActionUtils.resolveActionItem(action, it, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER) }
    }
}
