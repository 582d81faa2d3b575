package com.zomato.android.zcommons.tabbed.widget

/** The home's tab pager; its Listener is what the pager's host implements. */
class HomeViewPager {
    interface Listener
}
