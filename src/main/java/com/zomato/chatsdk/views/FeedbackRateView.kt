package com.zomato.chatsdk.views

import android.content.Context
import android.widget.LinearLayout
import com.zomato.chatsdk.chatuikit.data.FeedbackRatingViewData

/** The chat's feedback rating row: one child per rating choice. */
class FeedbackRateView(context: Context) : LinearLayout(context) {
    var isRatingEnabled = true
    var ratingItems: List<FeedbackRatingViewData>? = null
    var listener: Listener? = null

    interface Listener {
        fun onRatingSelected(data: FeedbackRatingViewData)
    }
}
