package com.zomato.android.zcommons.search.data

import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import java.io.Serializable

/** A location pill and the tooltip shown over it. */
class LocationPillData(val tooltipDataContainer: ZTooltipDataContainer? = null) : Serializable
