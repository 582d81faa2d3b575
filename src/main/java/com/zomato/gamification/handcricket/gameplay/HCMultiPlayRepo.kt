package com.zomato.gamification.handcricket.gameplay

import androidx.lifecycle.MutableLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The multiplayer hand-cricket game's state: the game loaded for a match and the last result. */
class HCMultiPlayRepo {
    val stateLiveData = MutableLiveData<String?>()
    val resultLiveData = MutableLiveData<String?>()
    /** The game's latest state from the server. */
    val latestState = MutableLiveData<String?>()
    /** The match as the game server last sent it. */
    val gameLiveData = MutableLiveData<HCGameResponse?>()
    var matchId: String? = null
        private set

    /** Loads the game [matchId] from the game server; [resume] keeps the current state instead of starting anew. */
    fun loadGame(matchId: String, resume: Boolean) {
        this.matchId = matchId
        if (!resume) stateLiveData.value = null
        HCGameService.create().getGame(matchId).enqueue(object : Callback<HCGameResponse> {
            override fun onResponse(call: Call<HCGameResponse>, response: Response<HCGameResponse>) {
                if (response.isSuccessful) gameLiveData.postValue(response.body())
            }

            override fun onFailure(call: Call<HCGameResponse>, t: Throwable) = Unit
        })
    }

    fun refresh() = loadGame(matchId ?: "0", true)
}
