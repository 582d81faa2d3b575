package com.zomato.ui.lib.data.button

import java.io.Serializable

/** A button that stays on or off, such as a bookmark. */
class ToggleButtonData(var isSelected: Boolean? = null) : Serializable
