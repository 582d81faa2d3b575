package com.zomato.ui.atomiclib.uitracking

import java.io.Serializable

/** Base of the data classes that are tracked; click tracking is on unless the data turns it off. */
open class BaseTrackingData : TrackingData, Serializable {
    var isClickTrackingDisabled: Boolean? = null

    /** The tracking entries sent with a click on this data. */
    open var trackingDataList: List<TrackingData>? = null

    override var tableName: String? = null
    override var commonPayload: String? = null

    override fun disableClickTracking(): Boolean = isClickTrackingDisabled == true

    /** Takes the tracking fields of [other]. */
    fun extractAndSaveBaseTrackingData(other: BaseTrackingData?) {
        other ?: return
        isClickTrackingDisabled = other.isClickTrackingDisabled
        trackingDataList = other.trackingDataList
        tableName = other.tableName
        commonPayload = other.commonPayload
    }

    companion object {
        /** Data to track that carries the given tracking entries; none without a list. */
        @JvmStatic
        fun fromTrackingDataList(list: List<TrackingData>?): BaseTrackingData? = list?.let { BaseTrackingData().apply { trackingDataList = it } }
    }
}
