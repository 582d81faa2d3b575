package com.zomato.walletkit.wallet.utils

import android.app.Activity
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The wallet pages' helpers. */
object WalletUtils {
    /** Runs a wallet button's action. */
    @JvmStatic
    fun handleClickAction(activity: Activity, action: ActionItemData) =
        CrystalActionUtils.resolveActionItem(action, activity, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
}
