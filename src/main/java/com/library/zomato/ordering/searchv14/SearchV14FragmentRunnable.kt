package com.library.zomato.ordering.searchv14

/** Deferred work of the search page; [kind] 0 scrolls the results back to the top. */
class SearchV14FragmentRunnable(val fragment: SearchV14Fragment, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> fragment.resultsView?.scrollToPosition(0)
        }
    }
}
