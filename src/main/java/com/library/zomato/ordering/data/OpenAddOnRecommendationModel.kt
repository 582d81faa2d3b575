package com.library.zomato.ordering.data

/** What the add-on recommendations sheet opens with. */
class OpenAddOnRecommendationModel
