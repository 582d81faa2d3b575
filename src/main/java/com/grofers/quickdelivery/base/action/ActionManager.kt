/*
 * Runs an action by opening its deeplink address in whichever activity handles an ACTION_VIEW
 * intent.
 */
package com.grofers.quickdelivery.base.action

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.calvizo.calvizoCommonsKit.base.action.blinkitaction.models.CalvizoDeeplinkActionData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Runs the quick-delivery actions: a deeplink action opens its address. */
object ActionManager {
    fun handleAction(context: Context, action: ActionItemData) {
        // Any action whose data is not a deeplink action, or that has no url, is ignored.
        val url = (action.actionData as? CalvizoDeeplinkActionData)?.url ?: return
        // NEW_TASK lets a context that is not an activity start the activity.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
