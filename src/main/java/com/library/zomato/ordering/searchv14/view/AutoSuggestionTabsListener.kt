package com.library.zomato.ordering.searchv14.view

import com.zomato.ui.lib.organisms.snippets.tabsnippet.base.TabSnippetView

/** The tab chosen on the strip becomes [fragment]'s selected tab. */
class AutoSuggestionTabsListener(val fragment: AutoSuggestionTabsFragment) : TabSnippetView.Listener {
    override fun onTabSelected(position: Int) {
        fragment.currentTabPosition = position
    }
}
