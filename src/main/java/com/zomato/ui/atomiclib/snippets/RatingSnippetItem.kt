/*
 * Rebuilds its children on each setViewData call, with one TextView per rating that shows its
 * rating and subtitle joined by a space.
 */
package com.zomato.ui.atomiclib.snippets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/** A row of ratings, one text per rating. */
class RatingSnippetItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    fun setViewData(type: String, ratings: ArrayList<RatingSnippetItemData>) {
        removeAllViews()
        // Null parts are skipped, so a rating of 4.2 with no subtitle shows "4.2".
        ratings.forEach { addView(TextView(context).apply { text = listOfNotNull(it.rating, it.subtitle).joinToString(" ") }) }
    }
}
