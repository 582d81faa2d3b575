package com.zomato.gamification.trivia.lobby

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The trivia lobby's state: how far its video is cached, and whether caching is under way. */
class TriviaLobbyViewModel : ViewModel() {
    val _cachingProgress = MutableLiveData<Float>()
    var hasCachingStarted = false
    var postBody: String? = null
    /** The lobby asked for, by its post body. */
    val lobbyRequest = MutableLiveData<String?>()

    fun fetchData() {
        lobbyRequest.value = postBody
    }
}
