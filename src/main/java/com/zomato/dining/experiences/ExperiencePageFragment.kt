/*
 * Holds a back listener slot and a static helper that hands a tap's action to
 * DiningClickActionHandler.
 */
package com.zomato.dining.experiences

import android.app.Activity
import androidx.fragment.app.Fragment
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A dining experience page. */
class ExperiencePageFragment : Fragment() {
    interface BackListener {
        fun onBack()
    }

    var backListener: BackListener? = null

    companion object {
        fun handleClickAction(action: ActionItemData?, activity: Activity?) {
            // A null activity ends the call, since the handler needs a context to start screens.
            activity ?: return
            DiningClickActionHandler.handleActionItemData(action, activity, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
        }
    }
}
