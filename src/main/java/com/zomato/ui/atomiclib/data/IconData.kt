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
    /** An icon by its font code [unicode], coloured [fontColorData] (else [fontColorFetch]) in [borderData]'s border (its colour and width; an icon has no fill). */
    constructor(unicode: String?, fontColorData: ColorData?, borderData: com.zomato.ui.atomiclib.data.image.Border?, fontColorFetch: ColorData?) :
        this(code = unicode, color = fontColorData ?: fontColorFetch, border = borderData?.let { BorderData(it.width, listOfNotNull(it.color)) })

    fun disableClickTracking(): Boolean = isTrackingDisabled
}
