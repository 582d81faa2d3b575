package com.zomato.ui.atomiclib.data.tooltip

import java.io.Serializable

/** Several tooltips shown together. */
class ZTooltipDataContainer(val items: List<TooltipActionData>? = null) : Serializable
