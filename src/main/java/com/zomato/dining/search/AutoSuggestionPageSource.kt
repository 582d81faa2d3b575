package com.zomato.dining.search

import java.io.Serializable

/** Where the search page was opened from (the home, a dining page...). */
class AutoSuggestionPageSource(val source: String? = null) : Serializable
