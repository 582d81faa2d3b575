package com.zomato.android.zcommons.search.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/** A search suggestion and its tracking. */
class AutoSuggestData(private val trackingData: BaseTrackingData? = null) : Serializable {
    /** A button of a multi-line suggestion row. */
    class MultilineActionButton(val clickAction: ActionItemData? = null) : BaseTrackingData()

    /** A recommended search: its action and the recent search it comes from. */
    class RecommendedSearchDataItem(val clickAction: ActionItemData? = null, val recentSearchData: BaseTrackingData? = null) : Serializable

    fun getTrackingData(): BaseTrackingData? = trackingData
}
