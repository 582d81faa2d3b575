/*
 * Stores a leaderboard request's endpoint and post params; only requestFromStartWithEndpoint can
 * set them, and it makes no call.
 */
package com.library.zomato.ordering.leaderboard

import com.zomato.android.zcommons.baseClasses.RequestType

/** Loads the leaderboard from its endpoint. */
class LeaderBoardViewModel {
    var requestType: RequestType? = null
    var endpoint: String? = null
        private set
    var postParams: String? = null
        private set

    fun requestFromStartWithEndpoint(endpoint: String, postParams: String?) {
        this.endpoint = endpoint
        // A null here clears any earlier params.
        this.postParams = postParams
    }
}
