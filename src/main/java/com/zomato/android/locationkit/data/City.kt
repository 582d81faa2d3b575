package com.zomato.android.locationkit.data

/** A city the app serves, by its id. */
class City(val id: Int, val name: String?)
