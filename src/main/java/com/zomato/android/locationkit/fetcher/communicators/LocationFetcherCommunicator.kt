package com.zomato.android.locationkit.fetcher.communicators

/** What a page that fetches the user's location offers the location flow. */
interface LocationFetcherCommunicator
