package com.library.zomato.ordering.data

/** An update of the menu's recommended items. */
class RecommendationsUpdateData
