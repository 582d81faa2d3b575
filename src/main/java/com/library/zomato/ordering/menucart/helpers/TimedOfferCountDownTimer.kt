package com.library.zomato.ordering.menucart.helpers

import android.os.CountDownTimer

/** Counts an offer down each second, keeping what is left in the helper, and tells onTick. */
class TimedOfferCountDownTimer(
    millisInFuture: Long,
    private val helper: TimedOfferHelper,
    private val offerId: String,
    private val onTick: (Long) -> Unit,
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        helper.remainingTimes[offerId] = millisUntilFinished
        onTick.invoke(millisUntilFinished)
    }

    override fun onFinish() {
        helper.remainingTimes[offerId] = 0L
        helper.timer = null
        onTick.invoke(0L)
    }
}
