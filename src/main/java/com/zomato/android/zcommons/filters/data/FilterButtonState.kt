package com.zomato.android.zcommons.filters.data

import java.io.Serializable

/** A filter pill's state: the filter sheet (modal) it opens. */
class FilterButtonState(val modalKey: String? = null) : Serializable
