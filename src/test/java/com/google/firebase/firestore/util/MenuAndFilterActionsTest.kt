package com.google.firebase.firestore.util

import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.dining.search.filters.DiningFilterFragment
import com.zomato.ui.atomiclib.atom.ZRangeBar
import com.zomato.ui.atomiclib.data.text.TextData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The dining range filter's set-up (kind 23). */
@RunWith(RobolectricTestRunner::class)
class MenuAndFilterActionsTest {
    private val app: android.content.Context = RuntimeEnvironment.getApplication()

    private fun filter(vararg applied: Int) = DiningFilterFragment().apply {
        rangeContainer = View(app)
        titleTextView = TextView(app)
        rangeTextView = TextView(app)
        rangeBar = ZRangeBar(app)
    } to FilterObject.FilterContainer("cost", ('A'..'F').mapIndexed { i, c ->
        FilterObject.FilterItem("$c", TextData("₹$c")).apply { isApplied = i + 1 in applied }
    }, textData = TextData("Cost for two"), topLabel = "low", bottomLabel = "high")

    @Test
    fun thePinsSpanTheAppliedItemsOrTheWholeBar() {
        val (fragment, container) = filter(2, 5)
        e_2(23, fragment, container).run()
        assertEquals(2 to 5, fragment.rangeBar!!.realStartValue to fragment.rangeBar!!.realEndValue)
        assertEquals("₹B - ₹E", fragment.rangeTextView!!.text.toString())
        assertEquals("Cost for two", fragment.titleTextView!!.text.toString())
        assertEquals(View.VISIBLE, fragment.rangeContainer!!.visibility)

        val (single, singleContainer) = filter(3)
        e_2(23, single, singleContainer).run()
        assertEquals(1 to 6, single.selectedStartIndex to single.selectedEndIndex)
    }

    @Test
    fun theUsersPinsWinAndMovingThemAppliesTheSpan() {
        val (fragment, container) = filter(2, 5)
        fragment.selectedStartIndex = 3
        fragment.selectedEndIndex = 4
        e_2(23, fragment, container).run()
        assertEquals("₹C - ₹D", fragment.rangeTextView!!.text.toString())
        val bar = fragment.rangeBar!!
        bar.layout(0, 0, 500, 40)
        bar.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 0f, 20f, 0))
        assertEquals(1 to 4, fragment.selectedStartIndex to fragment.selectedEndIndex)
        assertEquals(listOf(true, true, true, true, false, false), container.filterItemList!!.map { it.isApplied })
        assertEquals("₹A - ₹D", fragment.rangeTextView!!.text.toString())
    }

    @Test
    fun twoOptionsMakeNoRange() {
        val fragment = DiningFilterFragment().apply { rangeContainer = View(app) }
        e_2(23, fragment, FilterObject.FilterContainer("cost", listOf(FilterObject.FilterItem("A"), FilterObject.FilterItem("B")))).run()
        assertEquals(View.GONE, fragment.rangeContainer!!.visibility)
    }
}
