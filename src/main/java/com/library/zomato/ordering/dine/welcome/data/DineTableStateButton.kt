package com.library.zomato.ordering.dine.welcome.data

import java.io.Serializable

/** A table-state button and its states by name. */
class DineTableStateButton(val states: Map<String?, Any?>? = null) : Serializable
