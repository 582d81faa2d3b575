package com.zomato.dining.search.filters

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboTable
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.dining.search.tracking.DiningFilterTracker

/** The dining filters sheet: its content is at most [dialogHeight] tall, with the list and the footer in it. */
class DiningFilterFragment : BottomSheetDialogFragment() {
    var contentView: View? = null
    var dialogHeight = 0
    var recyclerView: RecyclerView? = null
    var footerLayout: View? = null
    /** The range filter: its container, title, bar, the span's text, the bar's font and the pins the user set (1-based; 0 when unset). */
    var rangeContainer: View? = null
    var titleTextView: android.widget.TextView? = null
    var rangeBar: com.zomato.ui.atomiclib.atom.ZRangeBar? = null
    var rangeTextView: android.widget.TextView? = null
    var typeface: android.graphics.Typeface? = null
    var selectedStartIndex = 0
    var selectedEndIndex = 0

    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: android.os.Bundle?): View =
        inflater.inflate(com.application.zomato.R.layout.fragment_dining_filter, container, false).also {
            contentView = it
            rangeContainer = it
            titleTextView = it.findViewById(com.application.zomato.R.id.dining_range_title)
            rangeBar = it.findViewById(com.application.zomato.R.id.dining_range_bar)
            rangeTextView = it.findViewById(com.application.zomato.R.id.dining_range_text)
            it.findViewById<View>(com.application.zomato.R.id.dining_range_apply).setOnClickListener(com.zomato.chatsdk.chatuikit.snippets.ActionClickListener(this, 4))
        }

    /** Once laid out, the range bar takes the sheet's range and the pins its applied span. */
    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        filterContainer?.let { view.post(com.google.firebase.firestore.util.e_2(23, this, it)) }
    }

    /** The span's text: its first and last items' labels (0-based indices), or the one label when they are the same. */
    fun getRangeText(start: Int, end: Int, items: List<FilterObject.FilterItem>?): String {
        val first = items?.getOrNull(start)?.textData?.text.orEmpty()
        val last = items?.getOrNull(end)?.textData?.text.orEmpty()
        return if (start == end) first else "$first - $last"
    }

    /** Where the sheet's filters come from; it clears a model's filters and gives back what was applied. */
    interface FilterDataProvider {
        fun clearAllFilters(modelId: String?): List<FilterObject.FilterItem>?
    }

    /** The screen that opened the sheet. */
    interface FilterCallback {
        fun onFilterDialogClearAllClicked(clearedFilters: List<FilterObject.FilterItem>?)
    }

    var filterDataProvider: FilterDataProvider? = null
    var filterCallback: FilterCallback? = null

    interface FilterListener {
        fun onApply()
    }

    var filterListener: FilterListener? = null
    var filterContainer: FilterObject.FilterContainer? = null
    var modelId: String? = null

    fun hasAppliedFilters() = filterContainer?.filterItemList?.any { it.isApplied } == true

    fun trackFilterAction(action: DiningFilterTracker.FilterAction) {
        Jumbo.logEvent(JumboTable.Builder().apply { eventName = "DiningFilter" + action.name }.build())
    }
}
