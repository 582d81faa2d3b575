/*
 * getQuizViewModel returns the same fragment-scoped TriviaQuizViewModel on every call. presenter
 * starts null.
 */
package com.zomato.gamification.trivia.quiz

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** The trivia quiz page. */
class TriviaQuizFragment : Fragment() {
    var presenter: TriviaQuizPresenter? = null

    fun getQuizViewModel(): TriviaQuizViewModel = ViewModelProvider(this).get(TriviaQuizViewModel::class.java)
}
