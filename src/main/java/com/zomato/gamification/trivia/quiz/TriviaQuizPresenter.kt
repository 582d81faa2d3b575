package com.zomato.gamification.trivia.quiz

import android.animation.ValueAnimator
import androidx.lifecycle.MutableLiveData

/** The trivia quiz page's presenter: the quiz progress it shows. */
class TriviaQuizPresenter {
    var quizProgressData: QuizProgressData? = null
    val progressLiveData = MutableLiveData<QuizProgressData?>()

    private var timerAnimator: ValueAnimator? = null

    /** The question's countdown, from the full time when [fromStart], else from where it stood. */
    fun createTimerAnimator(fromStart: Boolean): ValueAnimator {
        val left = if (fromStart) 1f else (timerAnimator?.animatedValue as Float? ?: 1f)
        timerAnimator?.cancel()
        return ValueAnimator.ofFloat(left, 0f).setDuration((QUESTION_TIME_MS * left).toLong()).also { timerAnimator = it }
    }

    fun cancelTimer() {
        timerAnimator?.cancel()
    }

    fun setData(data: QuizProgressData?) {
        quizProgressData = data
        progressLiveData.value = data
    }

    class QuizProgressData(val videoConfig: VideoConfig?) {
        var shouldShowLowInternetConfig = false
    }

    class VideoConfig(val lowInternetConfig: LowInternetConfig?)

    class LowInternetConfig(val title: String?)

    companion object {
        const val QUESTION_TIME_MS = 10_000L
    }
}
