/*
 * Runs e_2's kind 23 task on DiningFilterFragment instances built by hand, and checks how it sets
 * up the cost range from a FilterContainer. When one item out of six is applied, the selected
 * start and end indices are 1 and 6. When there are two items and a range container, the container
 * is hidden.
 */
package com.google.firebase.firestore.util

import android.view.View
import org.robolectric.RuntimeEnvironment
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.dining.search.filters.DiningFilterFragment
import com.zomato.ui.atomiclib.atom.ZRangeBar
import com.zomato.ui.atomiclib.data.text.TextData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dining range filter's fallbacks (kind 23; the dining tab test opens it). */
@RunWith(RobolectricTestRunner::class)
class MenuAndFilterActionsTest {
    /**
     * The application context is used to build bare views outside any activity.
     */
    private val app: android.content.Context = RuntimeEnvironment.getApplication()

    @Test
    fun aSingleAppliedOptionSpansTheBarAndTwoOptionsMakeNoRange() {
        // Only the range bar is set, which is the view this case uses.
        val single = DiningFilterFragment().apply { rangeBar = ZRangeBar(app) }
        e_2(23, single, FilterObject.FilterContainer("cost", ('A'..'F').map { c ->
            FilterObject.FilterItem("$c", TextData("$c")).apply { isApplied = c == 'C' } })).run()
        // C is the third of A to F and the only applied item, yet the selection spans indices 1 to
        // 6, the whole bar counted from one.
        assertEquals(1 to 6, single.selectedStartIndex to single.selectedEndIndex)

        val fragment = DiningFilterFragment().apply { rangeContainer = View(app) }
        e_2(23, fragment, FilterObject.FilterContainer("cost", listOf(FilterObject.FilterItem("A"), FilterObject.FilterItem("B")))).run()
        // Two options make no range, so the range container is hidden.
        assertEquals(View.GONE, fragment.rangeContainer!!.visibility)
    }
}
