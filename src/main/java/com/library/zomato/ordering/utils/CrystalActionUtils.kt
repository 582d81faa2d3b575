package com.library.zomato.ordering.utils

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheetData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.zdatakit.utils.Utils

object CrystalActionUtils {
    /** Runs an action: a deeplink opens its screen; a generic form opens its sheet. */
    fun resolveActionItem(actionItemData: ActionItemData?, context: Context, flowType: FLOW_TYPE) {
        if (actionItemData?.actionType == GenericFormBottomSheet.ACTION_OPEN && context is FragmentActivity) {
            GenericFormBottomSheet.show(context, actionItemData.actionData as? GenericFormBottomSheetData)
            return
        }
        val url = (actionItemData?.actionData as? DeeplinkActionData)?.url ?: return
        Utils.openDeeplink(context, url, null)
    }

    /** Runs an action for a page. */
    @JvmStatic
    fun handleClickAction(action: ActionItemData?, activity: Activity, snippetData: Any?, source: String?, handler: Any?, extras: Any?, flowType: FLOW_TYPE) =
        resolveActionItem(action, activity, flowType)

    /** Runs an action from a page; [fragment] is the page it came from. */
    @JvmStatic
    fun resolveClickAction(action: ActionItemData?, activity: Activity, snippetData: Any?, source: String?, handler: Any?, extras: Any?,
                           position: Int?, trackingData: Any?, requestCode: Int?, fragment: Fragment?) =
        resolveActionItem(action, activity, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)

    /** The same resolution, under the name the home and bookmarks code calls. */
    @JvmStatic
    fun handleActionItem(actionItemData: ActionItemData?, activity: Activity?, flowType: FLOW_TYPE = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER) {
        if (actionItemData != null) activity?.let { resolveActionItem(actionItemData, it, flowType) }
    }
}
