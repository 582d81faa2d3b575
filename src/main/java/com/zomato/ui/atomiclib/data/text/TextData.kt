package com.zomato.ui.atomiclib.data.text

import com.zomato.ui.atomiclib.data.ColorData
import java.io.Serializable

/** A text sent by the server with its colour and font size. */
open class TextData(
    var text: String? = null,
    var colorData: ColorData? = null,
    var font: TextSizeData? = null,
    var shouldNotAdjustFontSize: Boolean? = null,
    var suffixIconData: com.zomato.ui.atomiclib.data.IconData? = null,
    /** "left", "center" or "right". */
    var alignment: String? = null,
) : Serializable {
    var prefixIcon: com.zomato.ui.atomiclib.data.IconData? = null
}

/** A font size, on the scale of ZTextView's sizes. */
data class TextSizeData(val size: Int) : Serializable
