package com.zomato.android.zcommons.filters.data

class FilterObject {
    /** One filter option. */
    class FilterItem(val id: String?) {
        var isApplied = false
    }
}
