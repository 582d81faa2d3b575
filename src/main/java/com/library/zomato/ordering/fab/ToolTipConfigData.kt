package com.library.zomato.ordering.fab

import java.io.Serializable

/** A tooltip of the menu button. */
class ToolTipConfigData(val text: String? = null) : Serializable
