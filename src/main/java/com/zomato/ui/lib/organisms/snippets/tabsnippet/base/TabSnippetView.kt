package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/** Draws a tab snippet's tabs; [Listener] hears the tab chosen. */
class TabSnippetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabLayout(context, attrs) {
    interface Listener {
        fun onTabSelected(position: Int)
    }

    private var listener: Listener? = null

    init {
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                listener?.onTabSelected(tab.position)
            }

            override fun onTabUnselected(tab: Tab) {}

            override fun onTabReselected(tab: Tab) {}
        })
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    /** Without a pager, the snippet's titles are the tabs. */
    fun setData(data: BaseTabSnippet?) {
        removeAllTabs()
        data?.items?.forEach { addTab(newTab().setText(it.title)) }
    }
}
