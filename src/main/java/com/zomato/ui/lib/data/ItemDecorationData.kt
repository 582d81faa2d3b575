package com.zomato.ui.lib.data

/** Server-sent decoration of a list item. */
class ItemDecorationData
