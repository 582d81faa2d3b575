package com.library.zomato.ordering.searchv14.filterv14

import androidx.fragment.app.DialogFragment
import com.library.zomato.ordering.searchv14.tracking.FilterV14Tracker

/** The search page's filter sheet: its filters to tick and clear-all (offered while some filter is applied). */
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

    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: android.os.Bundle?): android.view.View {
        val sheet = android.widget.LinearLayout(inflater.context).apply { orientation = android.widget.LinearLayout.VERTICAL; setPadding(32, 32, 32, 32) }
        val clearAll = android.widget.Button(inflater.context).apply {
            setText(com.application.zomato.R.string.filters_clear_all)
            setOnClickListener(com.library.zomato.ordering.orderscheduling.ClickDispatcher(this@FilterV14Fragment, 1))
        }
        filterContainer?.filterItemList?.forEach { item ->
            sheet.addView(android.widget.CheckBox(inflater.context).apply {
                text = item.textData?.text
                isChecked = item.isApplied
                setOnCheckedChangeListener { _, checked -> item.isApplied = checked; clearAll.isEnabled = isClearAllEnabled() }
            })
        }
        clearAll.isEnabled = isClearAllEnabled()
        sheet.addView(clearAll)
        contentView = sheet
        return sheet
    }

    /** The page's filters button shows what is applied once the sheet closes. */
    override fun onDismiss(dialog: android.content.DialogInterface) {
        super.onDismiss(dialog)
        (parentFragment as? com.library.zomato.ordering.searchv14.SearchV14Fragment)?.updateFilterButton()
    }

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
