package com.zomato.android.zcommons.tracking

object TrackingHelper {
    /** The app's tracking and action communicator: the one TrackingManager holds. */
    val communicator: TrackingProviderFactory? get() = TrackingManager.provider
}
