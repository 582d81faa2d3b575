package com.zomato.ui.atomiclib.init.providers

import com.zomato.android.zcommons.tracking.ClickTracker

/** The UI kit's click tracking. */
interface TrackingProvider {
    object Defaults {
        /** Tracks a tap on [data] from [source]. */
        @JvmStatic
        fun trackClick(tracker: ClickTracker, data: Any?, source: String?) = tracker.trackClick(data, source)

        /** Tracks [event] on [data]. */
        @JvmStatic
        fun trackEvent(tracker: ClickTracker, data: Any?, event: String, extras: Map<String, Any?>?) = tracker.trackEvent(data, event, extras)
    }

    object AtomicActionProviderCompanion {
        /** Tracks that [data] was shown; [mask] marks the arguments left to their defaults. */
        @JvmStatic
        fun track(tracker: ClickTracker, data: Any?, extras: Map<String, Any?>?, mask: Int) = tracker.trackImpression(data)
    }
}
