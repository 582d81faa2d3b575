package com.zomato.gamification.trivia

import com.zomato.gamification.trivia.quiz.TriviaQuizPresenter

/** Helpers of the trivia game. */
object TriviaUtils {
    /** The low-internet notice last shown, with the screen it was shown on. */
    var shownLowInternetConfig: TriviaQuizPresenter.LowInternetConfig? = null
        private set

    @JvmStatic
    fun showLowInternetConfig(config: TriviaQuizPresenter.LowInternetConfig?, screen: String?) {
        shownLowInternetConfig = config
    }
}
