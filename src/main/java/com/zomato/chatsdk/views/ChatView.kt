package com.zomato.chatsdk.views

import android.content.Context
import android.widget.LinearLayout

/** The chat's rating question with its tags; a tapped tag goes to [tagClickListener] with the question. */
class ChatView(context: Context, val tagClickListener: TagClickListener) : LinearLayout(context) {
    interface TagClickListener {
        fun onRatingTagClicked(questionID: String, tagID: String?)
    }

    class QuestionsAndTagsData(val questionID: String?)

    var questionsAndTagsData: QuestionsAndTagsData? = null
}
