package com.zomato.ui.atomiclib.data.tooltip

import java.io.Serializable

/** A radio option of a tooltip. */
class RadioButtonItems(val id: String? = null, var isSelected: Boolean = false) : Serializable
