package com.zomato.android.zcommons.referralScratchCard

import java.io.Serializable

/** A refresh event for the rewards page: which [page] event caused it. */
class RefreshPageData(val page: String? = null) : Serializable

/** A refresh event for the rewards page that reloads it with [postBody]. */
class RefreshRewardPageData(val postBody: String? = null) : Serializable
