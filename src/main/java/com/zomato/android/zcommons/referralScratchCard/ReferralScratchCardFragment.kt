package com.zomato.android.zcommons.referralScratchCard

import android.os.Bundle
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The referral scratch card page. */
class ReferralScratchCardFragment : BaseCommonsKitFragment() {
    /** The tracking payload of the last button tapped. */
    var trackingCommonPayload: String? = null

    fun handleClickAction(action: ActionItemData?, flowType: FLOW_TYPE, extras: Bundle?) {
        val context = context ?: return
        CrystalActionUtils.resolveActionItem(action, context, flowType)
    }
}
