package com.library.zomato.ordering.menucart.helpers

import android.os.CountDownTimer

/** The cart's timed offers: when each ends, what is left of it, and the one running countdown. */
class TimedOfferHelper {
    val offers = HashMap<String, String>()
    val offerEndTimes = HashMap<String, Long>()
    val remainingTimes = HashMap<String, Long>()
    var timer: CountDownTimer? = null
}
