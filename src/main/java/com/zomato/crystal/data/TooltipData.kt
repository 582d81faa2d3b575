package com.zomato.crystal.data

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.tooltip.BaseTooltipData

/** The order-tracking page's tooltip text. */
class TooltipData(title: TextData? = null) : BaseTooltipData(title)
