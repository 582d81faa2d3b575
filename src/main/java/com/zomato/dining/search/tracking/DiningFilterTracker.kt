package com.zomato.dining.search.tracking

/** What is tracked on the dining filters sheet. */
object DiningFilterTracker {
    enum class FilterAction { ClearAll, Apply }
}
