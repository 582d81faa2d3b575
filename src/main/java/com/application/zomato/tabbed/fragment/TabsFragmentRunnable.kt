package com.application.zomato.tabbed.fragment

/** Deferred steps of the tabs page; kind 2 starts the search bar's hint flipper. */
class TabsFragmentRunnable(private val fragment: TabsFragment, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> fragment.searchBar?.viewFlipper?.startFlipping()
        }
    }
}
