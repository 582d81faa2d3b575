package com.zomato.ui.lib.organisms.snippets.tabsnippet.base

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/** A tab snippet's strip: without a pager, the titles of the data it was last given are its tabs. */
open class BaseTabSnippetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TabLayout(context, attrs) {
    private var currentData: BaseTabSnippet? = null

    fun getCurrentData(): BaseTabSnippet? = currentData

    fun setData(data: BaseTabSnippet?) {
        currentData = data
        removeAllTabs()
        data?.items?.forEach { addTab(newTab().setText(it.title)) }
    }
}
