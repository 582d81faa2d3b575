package com.application.zomato.tabbed.fragment

import androidx.fragment.app.Fragment

/** The dining tab's page; a tap on its tab scrolls it back to the top. */
class DiningTabsFragment : Fragment() {
    var scrolledToTop = false
        private set

    companion object {
        fun handleTabClick(fragment: DiningTabsFragment) {
            fragment.scrolledToTop = true
        }
    }
}
