package com.zomato.android.zcommons.search.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** A search suggestion and its tracking. */
class AutoSuggestData(private val trackingData: BaseTrackingData? = null) : Serializable {
    /** A button of a multi-line suggestion row. */
    class MultilineActionButton(val clickAction: ActionItemData? = null) : BaseTrackingData()

    fun getTrackingData(): BaseTrackingData? = trackingData
}
