package com.zomato.library.locations.search.recyclerview.data

/** A search row; [enabled] null counts as false. */
class SearchItemData(val enabled: Boolean?)
