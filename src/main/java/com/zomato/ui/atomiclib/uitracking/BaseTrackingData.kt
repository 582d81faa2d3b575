package com.zomato.ui.atomiclib.uitracking

import java.io.Serializable

/** Base of the data classes that are tracked; click tracking is on unless the data turns it off. */
open class BaseTrackingData : TrackingData, Serializable {
    var isClickTrackingDisabled: Boolean? = null

    override fun disableClickTracking(): Boolean = isClickTrackingDisabled == true
}
