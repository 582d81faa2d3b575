package com.zomato.gamification.handcricket.gameplay

import androidx.lifecycle.MutableLiveData

/** The multiplayer hand-cricket game's state: the game loaded for a match and the last result. */
class HCMultiPlayRepo {
    val stateLiveData = MutableLiveData<String?>()
    val resultLiveData = MutableLiveData<String?>()
    /** The game's latest state from the server. */
    val latestState = MutableLiveData<String?>()
    var matchId: String? = null
        private set

    /** Loads the game [matchId]; [resume] keeps the current state instead of starting anew. */
    fun loadGame(matchId: String, resume: Boolean) {
        this.matchId = matchId
        if (!resume) stateLiveData.value = null
    }

    fun refresh() = loadGame(matchId ?: "0", true)
}
