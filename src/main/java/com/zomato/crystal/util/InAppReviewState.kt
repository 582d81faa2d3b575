package com.zomato.crystal.util

/** Whether the in-app review was shown in this run. */
object InAppReviewState {
    @JvmStatic
    var inAppShown = false
}
