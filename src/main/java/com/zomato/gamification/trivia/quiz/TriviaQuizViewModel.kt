package com.zomato.gamification.trivia.quiz

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The trivia quiz: whether the current question's time is up. */
class TriviaQuizViewModel : ViewModel() {
    val timeUpLD = MutableLiveData<Boolean>()

    fun onTimerFinished() {
        timeUpLD.value = true
    }
}
