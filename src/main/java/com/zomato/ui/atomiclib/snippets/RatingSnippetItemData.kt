package com.zomato.ui.atomiclib.snippets

import java.io.Serializable

/** A rating: its value and how many rated. */
class RatingSnippetItemData(val rating: String?, val subtitle: String?) : Serializable {
    /** The rating drawn as [type] ("text", "tag_v2"...) from [ratingData], whose title is the value shown. */
    var ratingData: Serializable? = null

    constructor(type: String?, ratingData: Serializable?) : this(
        ((ratingData as? TextRatingItemData)?.title ?: (ratingData as? V2TagRatingData)?.titleData)?.text, null as String?) {
        this.ratingData = ratingData
    }
}
