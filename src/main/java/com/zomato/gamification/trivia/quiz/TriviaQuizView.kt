package com.zomato.gamification.trivia.quiz

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.button.ButtonData

/** A trivia answer; a tap goes to [clickListener] with its button. */
class TriviaQuizView(context: Context) : FrameLayout(context) {
    interface ClickListener {
        fun onQuizClick(view: View?, buttonData: ButtonData?)
    }

    var buttonData: ButtonData? = null
    var clickListener: ClickListener? = null
}
