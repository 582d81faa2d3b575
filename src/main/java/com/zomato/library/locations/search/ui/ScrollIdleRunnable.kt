/*
 * When run, calls the fragment's onScrollIdle only if its list has stopped scrolling by that time.
 */
package com.zomato.library.locations.search.ui

import androidx.recyclerview.widget.RecyclerView

class ScrollIdleRunnable(private val fragment: LocationSearchFragment):Runnable {

    override fun run() {
        if (fragment.binding.recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            LocationSearchFragment.onScrollIdle(fragment)
        }
    }
}
