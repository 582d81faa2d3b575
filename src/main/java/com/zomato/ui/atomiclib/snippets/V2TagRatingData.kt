package com.zomato.ui.atomiclib.snippets

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** A rating drawn as a tag: its title, icon and background. */
class V2TagRatingData : Serializable {
    var bgColor: ColorData? = null
    var titleData: TextData? = null
    var iconData: IconData? = null
}
