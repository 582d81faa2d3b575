package com.library.zomato.ordering.data

/** A combo offered on the menu. */
class MenuCombosData
