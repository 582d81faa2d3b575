package com.zomato.android.zcommons.filters.bottomsheet

import java.io.Serializable

/** A filter sheet's result: the applied filter codes, with the recommended filters of each. */
class FilterDTO(val codeAndRecommendedFiltersMap: Map<String, List<String>>? = null) : Serializable
