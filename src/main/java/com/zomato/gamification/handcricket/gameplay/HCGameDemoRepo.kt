package com.zomato.gamification.handcricket.gameplay

import androidx.lifecycle.MutableLiveData

/** The hand-cricket demo game; a turn not played in time times out. */
class HCGameDemoRepo {
    val stateLiveData = MutableLiveData<String?>()

    /** The turn's time is up. */
    fun getTimeOutRunnable() {
        stateLiveData.value = STATE_TIMED_OUT
    }

    companion object {
        const val STATE_TIMED_OUT = "timed_out"
    }
}
