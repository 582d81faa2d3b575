package com.google.firebase.firestore.util

import android.view.View
import org.robolectric.RuntimeEnvironment
import com.library.zomato.ordering.data.ZMenuCategory
import com.library.zomato.ordering.menucart.helpers.SubcategoryRailHelper
import com.library.zomato.ordering.menucart.rv.data.MenuSubcategoryRailItemData
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.dining.search.filters.DiningFilterFragment
import com.zomato.ui.atomiclib.atom.ZRangeBar
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The menu rail's selection (kind 7) and the dining range filter's fallbacks (kind 23; the dining tab test opens it). */
@RunWith(RobolectricTestRunner::class)
class MenuAndFilterActionsTest {
    private val app: android.content.Context = RuntimeEnvironment.getApplication()

    @Test
    fun theRailSelectsTheCategoryShownAndClearsTheOthers() {
        val adapter = UniversalAdapter()
        val rail = listOf("starters", "mains", "desserts").map { MenuSubcategoryRailItemData(ZMenuCategory(it)) }
        rail[0].isSelected = true
        adapter.setItems(rail, false)
        val scrolledTo = ArrayList<Int>()
        val helper = SubcategoryRailHelper(adapter) { scrolledTo.add(it) }
        e_2(7, helper, "mains").run()
        assertEquals(listOf(false, true, false), rail.map { it.isSelected })
        assertEquals(listOf(1), scrolledTo)
        e_2(7, helper, "mains").run()
        assertEquals(listOf(1), scrolledTo)
    }

    @Test
    fun aSingleAppliedOptionSpansTheBarAndTwoOptionsMakeNoRange() {
        val single = DiningFilterFragment().apply { rangeBar = ZRangeBar(app) }
        e_2(23, single, FilterObject.FilterContainer("cost", ('A'..'F').map { c ->
            FilterObject.FilterItem("$c", TextData("$c")).apply { isApplied = c == 'C' } })).run()
        assertEquals(1 to 6, single.selectedStartIndex to single.selectedEndIndex)

        val fragment = DiningFilterFragment().apply { rangeContainer = View(app) }
        e_2(23, fragment, FilterObject.FilterContainer("cost", listOf(FilterObject.FilterItem("A"), FilterObject.FilterItem("B")))).run()
        assertEquals(View.GONE, fragment.rangeContainer!!.visibility)
    }
}
