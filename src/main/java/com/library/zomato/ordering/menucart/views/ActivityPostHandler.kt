/*
 * Schedules a CartViewPostAction on the host MenuCartActivity's main handler 200 ms later, but
 * only when GlobalStateHandler is enabled, has pending data and is not yet consumed.
 */
package com.library.zomato.ordering.menucart.views

import com.library.zomato.ordering.utils.GlobalStateHandler

internal class ActivityPostHandler(private val fragment: BaseCartFragment) : Function1<Long?, Unit> {
    override fun invoke(value: Long?) {
        val context = fragment.hostActivity()

        val activity = context as? MenuCartActivity
        if (activity != null && GlobalStateHandler.isEnabled && GlobalStateHandler.pendingData != null && !GlobalStateHandler.isConsumed) {
            activity.mainHandler.postDelayed(
                CartViewPostAction(
                    activity,
                    4
                ), 200L)
            // Setting this flag stops later calls from posting the action again.
            GlobalStateHandler.isConsumed = true
        }
    }
}
