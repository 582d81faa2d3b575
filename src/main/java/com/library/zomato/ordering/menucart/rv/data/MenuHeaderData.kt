package com.library.zomato.ordering.menucart.rv.data

import java.io.Serializable

/** A menu section header: the section it links to. */
class MenuHeaderData(val id: String? = null, val title: String? = null) : Serializable
