package com.zomato.android.zcommons.tracking

import android.app.Activity
import com.zomato.reviewsFeed.ReviewsKitCommunicator
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Where the shared views send their clicks to be tracked and their actions to be resolved. */
object TrackingManager {
    /** Set by the app that tracks; without it nothing is tracked. */
    var provider: TrackingProviderFactory? = null

    /** Set by the app: runs the reviews kit's actions. */
    var reviewsKitCommunicator: ReviewsKitCommunicator? = null
}

interface TrackingProviderFactory {
    fun getTrackingProvider(): ClickTracker?

    fun resolveClickAction(activity: Activity, action: ActionItemData?)
}

interface ClickTracker {
    fun trackClick(data: Any?, source: String? = null, position: Int? = null, extras: Map<String, Any?>? = null)

    /** A click with its extras only. */
    fun trackClick(data: Any?, extras: Map<String, Any?>?) = trackClick(data, null, null, extras)

    /** A tap on an atomic element (a button...). */
    fun trackAtomicAction(data: Any?) = trackClick(data)

    /** An item was shown. */
    fun trackImpression(data: Any?) {}

    /** Something other than a click or an impression happened to [data]. */
    fun trackEvent(data: Any?, event: String, extras: Map<String, Any?>?) = trackClick(data, event, null, extras)
}
