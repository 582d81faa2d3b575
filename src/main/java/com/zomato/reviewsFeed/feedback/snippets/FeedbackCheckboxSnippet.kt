package com.zomato.reviewsFeed.feedback.snippets

import android.content.Context
import android.widget.CheckBox
import java.io.Serializable

/** A feedback checkbox; its data keeps whether it is ticked. */
class FeedbackCheckboxSnippet(context: Context) : CheckBox(context) {
    class Data : Serializable {
        var isActive = false
    }

    val data = Data()

    fun setIsActive(active: Boolean) {
        data.isActive = active
        isChecked = active
    }
}
