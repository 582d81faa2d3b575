package com.library.zomato.ordering.searchv14.filterv14

import androidx.fragment.app.DialogFragment
import com.library.zomato.ordering.searchv14.tracking.FilterV14Tracker

/** The search page's filter sheet. */
class FilterV14Fragment : DialogFragment() {
    var modelId: String? = null
    var filterContainer: com.zomato.android.zcommons.filters.data.FilterObject.FilterContainer? = null
    var appliedFiltersProvider: AppliedFiltersProvider? = null
    var filterDialogCallback: FilterDialogCallback? = null
    /** The sheet's content, list and footer, and the tallest the sheet may be (px). */
    var contentView: android.view.View? = null
    var recyclerView: androidx.recyclerview.widget.RecyclerView? = null
    var footerLayout: android.view.View? = null
    var dialogHeight = 0
    /** A range filter's bar, title, applied-value text and reset, the labels' typeface (none set: the default), and the item chosen on the bar. */
    var rangeBar: com.zomato.ui.atomiclib.atom.ZRangeBar? = null
    var titleView: android.widget.TextView? = null
    var appliedView: android.widget.TextView? = null
    var resetView: android.view.View? = null
    var typeface: android.graphics.Typeface? = null
    var selectedItem: com.zomato.android.zcommons.filters.data.FilterObject.FilterItem? = null

    /** Clear-all is offered only while some filter is applied. */
    fun isClearAllEnabled(): Boolean = appliedFiltersProvider?.getAppliedFiltersData(filterContainer?.modelID ?: modelId) != null

    fun trackFilterAction(action: FilterV14Tracker.FilterAction) = FilterV14Tracker.track(action, modelId)

    interface AppliedFiltersProvider {
        fun getAppliedFiltersData(modelId: String?): Any?
    }

    interface FilterDialogCallback {
        fun onFilterDialogClearAllClicked(appliedFilters: Any?)
    }
}
