/*
 * Acts as both the tracking-provider factory and the click tracker it hands out, so
 * getTrackingProvider returns this same object. Actions go to CrystalActionUtils with the
 * action-item resolver flow. A click becomes a "Click" event: its first variable is the clicked
 * data's simple class name and its second is the position.
 */
package com.application.zomato.app

import android.app.Activity
import com.library.zomato.commonskit.commons.ZConsumerTracker
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.tracking.ClickTracker
import com.zomato.android.zcommons.tracking.TrackingProviderFactory
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The app's tracking for the shared kits: clicks become tracking events, actions run through the action resolver. */
class AppTrackingProvider : TrackingProviderFactory, ClickTracker {
    override fun getTrackingProvider(): ClickTracker = this

    override fun resolveClickAction(activity: Activity, action: ActionItemData?) =
        CrystalActionUtils.resolveActionItem(action, activity, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)

    override fun trackClick(data: Any?, source: String?, position: Int?, extras: Map<String, Any?>?) {
        val builder = ZConsumerTracker.newEventBuilder()
        builder.eventName = "Click"
        builder.source = source
        // A null data or position leaves its variable null, and extras are never sent.
        Jumbo.sendEvent(builder.setVar(1, data?.javaClass?.simpleName).setVar(2, position?.toString()).build())
    }
}
