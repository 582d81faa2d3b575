package com.zomato.crystal.util

/** Which list of the order-tracking page an item sits in. */
enum class RVType { TOP, BOTTOM_SHEET }
