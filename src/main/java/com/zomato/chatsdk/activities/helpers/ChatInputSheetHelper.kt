package com.zomato.chatsdk.activities.helpers

import android.animation.ValueAnimator
import android.content.Context
import android.view.View

/** Opens the chat's input form below the messages, growing it to its full height. */
class ChatInputSheetHelper(val context: Context) {

    /** The animation takes two ms per dp of the form's height. */
    fun expandChatFormLayout(formLayout: View) {
        formLayout.measure(
            View.MeasureSpec.makeMeasureSpec((formLayout.parent as View).width, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val targetHeight = formLayout.measuredHeight
        formLayout.layoutParams.height = 0
        formLayout.visibility = View.VISIBLE
        ValueAnimator.ofInt(0, targetHeight).apply {
            duration = ExpandChatFormLayoutLambda(this@ChatInputSheetHelper).invoke(targetHeight)
            addUpdateListener {
                formLayout.layoutParams.height = it.animatedValue as Int
                formLayout.requestLayout()
            }
            start()
        }
    }
}
