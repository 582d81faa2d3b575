package com.library.zomato.ordering.menucart.rv.data

/** A category's header row. */
class MenuCategoryHeaderData
