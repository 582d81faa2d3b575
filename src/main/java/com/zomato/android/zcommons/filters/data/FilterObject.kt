package com.zomato.android.zcommons.filters.data

import com.zomato.ui.atomiclib.data.action.ActionItemData

class FilterObject {
    /** A group of filter options shown together. */
    class FilterContainer(val id: String?, val items: List<FilterItem>?, val modelID: String? = null)

    /** One filter option. */
    class FilterItem(val id: String?) {
        var isApplied = false
        /** The sheet of options this pill opens, if it opens one. */
        var bottomSheet: FilterContainer? = null
        /** The group this pill filters within, if any. */
        var parentModelID: String? = null
        var key: String? = null
        var clickAction: ActionItemData? = null
    }
}
