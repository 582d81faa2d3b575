/*
 * Callback contract for reacting when a pager page, identified by its index, becomes selected.
 */
package com.application.zomato.tabbed.home

interface PageSelectionListener {
    fun onPageSelected(position: Int)
}
