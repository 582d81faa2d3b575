package com.library.zomato.ordering.zomatoAwards.data

/** A row of the awards page's floating list. */
class FabListItemData
