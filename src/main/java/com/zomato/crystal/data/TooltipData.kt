package com.zomato.crystal.data

import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** The order-tracking page's tooltip text. */
class TooltipData(val title: TextData? = null) : Serializable
