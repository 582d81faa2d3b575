package com.library.zomato.ordering.data

/** A category of a menu. */
class ZMenuCategory(val id: String? = null, val name: String? = null)
