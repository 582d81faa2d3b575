package com.zomato.android.zcommons.filters.data

import java.io.Serializable

/** The action of a filter pill. */
class FilterActionData(val filterButtonState: FilterButtonState? = null) : Serializable
