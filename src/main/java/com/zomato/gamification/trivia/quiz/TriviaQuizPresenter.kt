package com.zomato.gamification.trivia.quiz

import androidx.lifecycle.MutableLiveData

/** The trivia quiz page's presenter: the quiz progress it shows. */
class TriviaQuizPresenter {
    var quizProgressData: QuizProgressData? = null
    val progressLiveData = MutableLiveData<QuizProgressData?>()

    fun setData(data: QuizProgressData?) {
        quizProgressData = data
        progressLiveData.value = data
    }

    class QuizProgressData(val videoConfig: VideoConfig?) {
        var shouldShowLowInternetConfig = false
    }

    class VideoConfig(val lowInternetConfig: LowInternetConfig?)

    class LowInternetConfig(val title: String?)
}
