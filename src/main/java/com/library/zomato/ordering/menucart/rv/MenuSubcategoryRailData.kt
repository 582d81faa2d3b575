package com.library.zomato.ordering.menucart.rv

/** The rail of a category's subcategories. */
class MenuSubcategoryRailData
