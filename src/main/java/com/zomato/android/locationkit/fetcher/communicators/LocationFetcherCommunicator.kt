package com.zomato.android.locationkit.fetcher.communicators

/** What a page that fetches the user's location offers the location flow. */
interface LocationFetcherCommunicator {
    /** The location settings were found off and the user is asked again to turn them on. */
    fun onResolutionRetry() {}

    /** The user was asked too often; no more settings dialogs are shown. */
    fun onResolutionLimitReached(activity: android.app.Activity) {}
}
