/*
 * Sends the pay pages' tracking events through Jumbo; trackCtaClicked sends one event that sets
 * only its name.
 */
package com.application.zomato.zomatoPayV3

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.TrackingEvent

/** Tracking of the pay pages. */
class ZomatoPayTrackingHelper {
    companion object {
        fun trackCtaClicked() {
            Jumbo.sendEvent(TrackingEvent.Builder().apply { eventName = "ZomatoPayCtaClicked" }.build())
        }
    }
}
