package com.library.zomato.ordering.menucart.models

import com.zomato.android.zcommons.filters.bottomsheet.FilterDTO

/** The filters applied to a menu. */
class MenuFilter(val filters: List<FilterDTO>? = null)
