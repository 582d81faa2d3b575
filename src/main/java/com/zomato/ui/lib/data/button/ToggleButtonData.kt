package com.zomato.ui.lib.data.button

import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/** A button that stays on or off, such as a bookmark. */
class ToggleButtonData(var isSelected: Boolean? = null) : BaseTrackingData()
