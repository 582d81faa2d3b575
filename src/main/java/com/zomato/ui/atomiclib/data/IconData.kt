package com.zomato.ui.atomiclib.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.BorderData
import java.io.Serializable

/** An icon by its font code, with its colour and the action its tap runs. */
open class IconData(
    val code: String? = null,
    val clickAction: ActionItemData? = null,
    val color: ColorData? = null,
    val isTrackingDisabled: Boolean = false,
    val border: BorderData? = null,
    /** The icon's size in dp. */
    val size: Int? = null,
) : Serializable {
    fun disableClickTracking(): Boolean = isTrackingDisabled
}
