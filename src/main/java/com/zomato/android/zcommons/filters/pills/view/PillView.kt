package com.zomato.android.zcommons.filters.pills.view

import android.content.Context
import android.widget.FrameLayout
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A filter pill. */
class PillView(context: Context) : FrameLayout(context) {
    interface Interaction

    /** A pill's tap, by what the pill is: a sheet opener, a group's filter, applied, an action, or a suggestion. */
    interface PillClickListener {
        fun onBottomSheetPillClicked(bottomSheet: FilterObject.FilterContainer?)
        fun onFilterPillClicked(parentModelID: String?, item: FilterObject.FilterItem)
        fun onAppliedPillClicked(item: FilterObject.FilterItem)
        fun onPillClickListener(clickAction: ActionItemData?, item: FilterObject.FilterItem)
        fun onSuggestedPillClicked(item: FilterObject.FilterItem)
    }
}
