/*
 * Checks how WelcomeResourceMapper turns a trivia server-status resource into an elapsed quiz
 * time, using the quiz's game start time and its optional time offset.
 */
package com.library.zomato.ordering.dine.welcome.domain

import com.zomato.commons.network.Resource
import com.zomato.gamification.trivia.models.TriviaServerStatusResponseData
import com.zomato.gamification.trivia.quiz.TriviaQuizViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class WelcomeResourceMapperTest {
    @Test
    fun elapsedQuizTimeIsTheOffsetPlusTheServersTimeSinceTheStart() {
        val quiz = TriviaQuizViewModel().apply {
            quizConfig = TriviaQuizViewModel.QuizConfig(gameStartTime = 1000L)
            timeOffset = 500L
        }
        val mapper = WelcomeResourceMapper(quiz, 7)
        // A server time of 4000 minus the start of 1000 is 3000, and adding the offset of 500
        // gives 3500. A server time of 0 gives -1000 + 500 = -500, so a negative result is passed
        // through unchanged.
        assertEquals(3500L, mapper.apply(Resource.success(TriviaServerStatusResponseData(4000L))))
        assertEquals(-500L, mapper.apply(Resource.success(TriviaServerStatusResponseData(0L))))
        // A loading resource, or a success without a server time, maps to null.
        assertNull(mapper.apply(Resource.loading<TriviaServerStatusResponseData>()))
        assertNull(mapper.apply(Resource.success(TriviaServerStatusResponseData())))
        quiz.timeOffset = null
        // With the offset null the result is just 4000 - 1000 = 3000, so a missing offset counts
        // as zero.
        assertEquals(3000L, mapper.apply(Resource.success(TriviaServerStatusResponseData(4000L))))
    }
}
