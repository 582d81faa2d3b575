package com.zomato.gamification.trivia.lobby

import androidx.fragment.app.Fragment

/** The trivia lobby page. */
class TriviaLobbyFragment : Fragment() {
    private val viewModel = TriviaLobbyViewModel()

    fun getViewModel() = viewModel
}
