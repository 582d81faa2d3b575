/*
 * Calls the fragment's onScrollIdle hook whenever its list settles into the idle state. Dragging
 * and settling states are ignored.
 */
package com.zomato.library.locations.search.ui

import androidx.recyclerview.widget.RecyclerView

class FragmentScrollListener(private val fragment: LocationSearchFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            LocationSearchFragment.onScrollIdle(fragment)
        }
    }

}
