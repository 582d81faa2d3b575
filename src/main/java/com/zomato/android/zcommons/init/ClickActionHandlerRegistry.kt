package com.zomato.android.zcommons.init

import android.app.Activity
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The click-action handlers of the shared screens, by the tag of the screen that uses them. */
object ClickActionHandlerRegistry {
    private val handlers = HashMap<String, Handler>()

    fun register(tag: String, handler: Handler) {
        handlers[tag] = handler
    }

    fun getClickActionHandler(tag: String?): Handler? = handlers[tag]

    interface Handler {
        fun resolveClickAction(action: ActionItemData, activity: Activity, flowType: FLOW_TYPE)

        /** Resolves [action] when there is one and an activity to run it in. */
        fun handleClickAction(action: ActionItemData?, activity: Activity?, flowType: FLOW_TYPE?, source: String?) {
            if (action != null && activity != null) resolveClickAction(action, activity, flowType ?: FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
        }
    }
}
