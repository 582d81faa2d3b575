package com.library.zomato.ordering.data

/** Menu-wide settings: the price affix shown with amounts. */
class MenuInfo(val affix: String? = null)
