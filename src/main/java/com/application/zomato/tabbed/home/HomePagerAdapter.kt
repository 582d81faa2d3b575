/*
 * Builds the home pager's pages from the title array: the dining title gets
 * DiningSearchV14Fragment, and every other title gets a TabsFragment. A position-to-fragment map,
 * filled in instantiateItem and cleared in destroyItem, lets getFragment return only the pages the
 * pager currently holds. Only the current page is resumed.
 */
package com.application.zomato.tabbed.home

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.application.zomato.tabbed.fragment.TabsFragment
import com.zomato.dining.search.view.DiningSearchV14Fragment

class HomePagerAdapter(fm: FragmentManager, private val titles: Array<String>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragments = HashMap<Int, Fragment>()

    override fun getCount() = titles.size

    /**
     * The title is compared exactly and case-sensitively with DINING_TAB.
     */
    override fun getItem(position: Int): Fragment =
        if (titles[position] == DINING_TAB) DiningSearchV14Fragment() else TabsFragment.newInstance(titles[position])

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also { fragments[position] = it as Fragment }

    /**
     * Removes the entry before the page is torn down, so getFragment returns null for it
     * afterwards.
     */
    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        fragments.remove(position)
        super.destroyItem(container, position, item)
    }

    /** The page's fragment while the pager holds it. */
    fun getFragment(position: Int): Fragment? = fragments[position]

    companion object {
        /** The page the dining screens live on. */
        const val DINING_TAB = "Dining"
    }
}
