package com.zomato.gamification.trivia.views

import android.view.View

/** Keeps the size of the trivia view it is given once that view is laid out. */
class TriviaViewHelper {
    var viewHeight = 0
        private set

    companion object {
        @JvmStatic
        fun apply(helper: TriviaViewHelper, view: View) {
            helper.viewHeight = view.height
        }
    }
}
