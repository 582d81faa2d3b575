package com.library.zomato.ordering.data

/** The similar-restaurants prompt over the menu. */
class ShowSimilarResMenuConfig
