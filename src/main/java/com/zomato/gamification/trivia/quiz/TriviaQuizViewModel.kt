package com.zomato.gamification.trivia.quiz

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The trivia quiz: whether the current question's time is up, and when the game started. */
class TriviaQuizViewModel : ViewModel() {
    val timeUpLD = MutableLiveData<Boolean>()
    var quizConfig: QuizConfig? = null
    /** Game time already played when the quiz was joined. */
    var timeOffset: Long? = null

    /** The game's start on the server's clock. */
    class QuizConfig(val gameStartTime: Long? = null)

    fun onTimerFinished() {
        timeUpLD.value = true
    }
}
