/*
 * A tab strip that extends the base tab snippet view and reports selected tab positions to one
 * listener; the tab-selected callback is registered once in init, and setListener changes who
 * hears it.
 */
package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/** Draws a tab snippet's tabs; [Listener] hears the tab chosen. */
class TabSnippetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : BaseTabSnippetView(context, attrs) {
    interface Listener {
        fun onTabSelected(position: Int)
    }

    private var listener: Listener? = null

    init {
        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The position is the tab's index in the strip, for example 0 for the first title
                // added by setData; with no listener set, the event is dropped.
                listener?.onTabSelected(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            // Tapping the tab that is already selected does not notify the listener.
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }
}
