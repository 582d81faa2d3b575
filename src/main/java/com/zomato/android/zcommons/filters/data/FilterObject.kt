package com.zomato.android.zcommons.filters.data

class FilterObject {
    /** A group of filter options shown together. */
    class FilterContainer(val id: String?, val items: List<FilterItem>?, val modelID: String? = null)

    /** One filter option. */
    class FilterItem(val id: String?) {
        var isApplied = false
    }
}
