package com.library.zomato.ordering.data

/** A dish of a menu. */
class ZMenuItem(val id: String? = null, val menuName: String? = null, val categoryId: String? = null)
