package com.library.zomato.ordering.menucart.rv.data

/** The menu's category of favourite items. */
class FavoriteCategoryData
