package com.library.zomato.ordering.data

/** A menu of the restaurant, with its categories. */
class ZMenu
