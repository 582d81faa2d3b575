package com.library.zomato.ordering.menucart.rv.data

/** The menu's category of the items in the cart. */
class DynamicCartCategoryData
