package com.zomato.ui.atomiclib.snippets

import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/** A rating shown as text, with a star after it when [showStarDrawable]. */
class TextRatingItemData : Serializable {
    var title: TextData? = null
    var showStarDrawable: Boolean? = null
}
