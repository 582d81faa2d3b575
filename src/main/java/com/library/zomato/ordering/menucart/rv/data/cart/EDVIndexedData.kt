package com.library.zomato.ordering.menucart.rv.data.cart

/** A payload meant for the EDV page at [index]. */
class EDVIndexedData(val index: Int, val data: Any?)
