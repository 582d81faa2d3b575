package com.library.zomato.ordering.menucart.data

import java.io.Serializable

/** The free item the user took with an offer. */
class FreebieItem(val name: String) : Serializable
