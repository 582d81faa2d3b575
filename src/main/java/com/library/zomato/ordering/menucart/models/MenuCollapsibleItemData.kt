package com.library.zomato.ordering.menucart.models

/** A collapsible row of the menu. */
class MenuCollapsibleItemData
