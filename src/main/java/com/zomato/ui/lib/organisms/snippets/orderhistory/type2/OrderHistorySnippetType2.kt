/*
 * A frame-layout snippet that holds its Data and an interaction with two callbacks: feedback,
 * which gets a rating, and a button, which gets the whole Data.
 */
package com.zomato.ui.lib.organisms.snippets.orderhistory.type2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A past order with its feedback and reorder buttons. */
class OrderHistorySnippetType2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    class Data(val bottomContainer: BottomContainer? = null)
    class BottomContainer(val ratingContainerV2: RatingContainer? = null)
    /**
     * Reaching the rating takes three nullable steps: currentData, then bottomContainer, then
     * ratingContainerV2.
     */
    class RatingContainer(val rating: Int? = null)

    interface Interaction {
        /**
         * Both arguments may be null.
         */
        fun onFeedbackButtonClicked(action: ActionItemData?, rating: Int?)
        fun onOrderHistoryType2ButtonClicked(data: Data?, action: ActionItemData?)
    }

    var currentData: Data? = null
    var interaction: Interaction? = null
}
