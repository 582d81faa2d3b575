/*
 * Backs the suggestion tabs' pager: each position gets a new suggestions fragment whose "tab"
 * argument is that tab's title, which also labels the page; only the current page is resumed.
 */
package com.library.zomato.ordering.searchv14.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.library.zomato.ordering.searchv14.AutoSuggestionV14Fragment
import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippetItem

/** One page of suggestions per tab of [items], titled by the tab. */
class AutoSuggestionTabsPagerAdapter(fragmentManager: FragmentManager, val items: List<BaseTabSnippetItem>?, val fragment: AutoSuggestionTabsFragment) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Null items give no pages.
     */
    override fun getCount() = items?.size ?: 0

    override fun getItem(position: Int): Fragment = AutoSuggestionV14Fragment().apply {
        // An out-of-range position yields a null title instead of throwing.
        arguments = android.os.Bundle().apply { putString("tab", items?.getOrNull(position)?.title) }
    }

    override fun getPageTitle(position: Int): CharSequence? = items?.getOrNull(position)?.title
}
