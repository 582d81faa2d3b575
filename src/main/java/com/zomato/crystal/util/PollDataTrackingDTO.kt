package com.zomato.crystal.util

/** One poll of the order-tracking page: when it ran and when it was due. */
data class PollDataTrackingDTO(val pollTime: Long, val scheduledTime: Long)
