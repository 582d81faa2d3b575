package com.library.zomato.ordering.utils

/** A message waiting to be shown once on the next cart screen. */
object GlobalStateHandler {
    var isEnabled = false
    var pendingData: String? = null
    var isConsumed = false
}
