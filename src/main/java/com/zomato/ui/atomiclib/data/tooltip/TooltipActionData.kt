/*
 * Holds one tooltip action's optional title and icon; as a data class, equality compares both.
 */
package com.zomato.ui.atomiclib.data.tooltip

import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class TooltipActionData(val title: TextData? = null, val iconData: com.zomato.ui.atomiclib.data.IconData? = null) : Serializable
