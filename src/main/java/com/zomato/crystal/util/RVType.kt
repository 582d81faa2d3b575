package com.zomato.crystal.util

/** Which list of the order-tracking page an item sits in (or the support page's list). */
enum class RVType { TOP, BOTTOM_SHEET, CRYSTAL_SUPPORT_PAGE_RV }
