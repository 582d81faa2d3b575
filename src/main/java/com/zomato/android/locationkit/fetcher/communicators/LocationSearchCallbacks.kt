package com.zomato.android.locationkit.fetcher.communicators

/** Takes the results of a location search. */
interface LocationSearchCallbacks
