package com.library.zomato.ordering.fab

import java.io.Serializable

/** A tooltip of the menu button, and how many days pass before its tour shows again. */
class ToolTipConfigData(val text: String? = null, val tooltipTtlInDays: Long? = null) : Serializable
