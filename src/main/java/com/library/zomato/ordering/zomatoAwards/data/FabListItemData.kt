package com.library.zomato.ordering.zomatoAwards.data

/** A row of the awards page's floating list: a section's title and where the section starts in the page's list. */
class FabListItemData(val title: String? = null, val position: Int = 0)
