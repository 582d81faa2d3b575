package com.zomato.android.zcommons.search.data

import java.io.Serializable

/** The suggestions of one search tab: the tab's id. */
class SearchAutoCompleteData(val tabId: String? = null) : Serializable
