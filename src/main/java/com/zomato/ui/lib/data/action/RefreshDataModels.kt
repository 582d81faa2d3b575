package com.zomato.ui.lib.data.action

import java.io.Serializable

/** Refreshes an awards page of [pageType] with [postBody]. */
class ZomatoAwardsRefreshData(val pageType: String? = null, val postBody: String? = null) : Serializable

/** Refreshes the trivia (or game) pages of [pageType] with [postBody]. */
class TriviaRefreshPagesModel(val postBody: String? = null, val pageType: String? = null) : Serializable
