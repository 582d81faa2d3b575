package com.zomato.android.zcommons.filters.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData

class FilterObject {
    /** A group of filter options shown together, under its title [textData]; a range's ends are labelled [topLabel] and [bottomLabel]. */
    class FilterContainer(val id: String?, val filterItemList: List<FilterItem>?, val modelID: String? = null, val textData: TextData? = null,
                          val topLabel: String? = null, val bottomLabel: String? = null)

    /** One filter option: its label [textData], and the colour it takes when picked. */
    class FilterItem(val id: String?, val textData: TextData? = null, val activeColorData: ColorData? = null) {
        var isApplied = false
        /** The sheet of options this pill opens, if it opens one. */
        var bottomSheet: FilterContainer? = null
        /** The group this pill filters within, if any. */
        var parentModelID: String? = null
        var key: String? = null
        var clickAction: ActionItemData? = null
    }
}
