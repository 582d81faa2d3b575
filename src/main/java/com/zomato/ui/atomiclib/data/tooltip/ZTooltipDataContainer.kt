package com.zomato.ui.atomiclib.data.tooltip

import java.io.Serializable

/** Several tooltips shown together, or one tooltip of any type (tooltipData). */
class ZTooltipDataContainer(val items: List<TooltipActionData>? = null, val tooltipData: ZTooltipGenericData? = null) : Serializable
