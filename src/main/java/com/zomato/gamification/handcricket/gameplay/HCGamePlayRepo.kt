package com.zomato.gamification.handcricket.gameplay

import androidx.lifecycle.MutableLiveData

/** The hand-cricket game against the server: its state, and the state on screen; a turn not played in time times out. */
class HCGamePlayRepo {
    val stateLiveData = MutableLiveData<String?>()
    val displayStateLiveData = MutableLiveData<String?>()

    /** The turn's time is up. */
    fun getTimeOutRunnable() {
        stateLiveData.value = HCGameDemoRepo.STATE_TIMED_OUT
    }
}
