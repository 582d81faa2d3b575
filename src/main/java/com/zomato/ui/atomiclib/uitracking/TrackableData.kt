package com.zomato.ui.atomiclib.uitracking

/** Data whose taps and impressions are tracked. */
interface TrackableData {
    fun disableClickTracking(): Boolean
}
