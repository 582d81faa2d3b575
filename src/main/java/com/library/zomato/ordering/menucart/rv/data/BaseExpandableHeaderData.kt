package com.library.zomato.ordering.menucart.rv.data

import java.io.Serializable

/** A header row that expands or collapses the rows under it. */
open class BaseExpandableHeaderData : Serializable
