package com.library.zomato.ordering.data

/** Cooking instructions of an item, as pills the user picks. */
class CookingInstructionData(val pills: List<String>? = null)
