package com.zomato.ui.atomiclib.data.tooltip

import java.io.Serializable

/** A tooltip of any type: its content. */
class ZTooltipGenericData(val data: BaseTooltipData? = null) : Serializable
