/*
 * Tests the filter sheet's range bar on its own. A bare FragmentActivity hosts a FilterV14Fragment
 * whose bar, title, applied-text and reset views are set by hand before the sheet is added.
 * TaskDispatcher with 28 then binds a filter container to the sheet. Each test checks which item
 * is selected, what the title and applied texts show and whether reset is visible, and taps the
 * bar through synthetic touch events.
 */
package com.library.zomato.ordering.searchv14.filterv14

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.android.exoplayer2.TaskDispatcher
import com.zomato.android.zcommons.filters.data.FilterObject
import com.zomato.ui.atomiclib.atom.ZRangeBar
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.text.TextData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The search filter sheet's range filter (TaskDispatcher #28); no screen of the app opens this sheet yet. */
@RunWith(RobolectricTestRunner::class)
class FilterRangeBarTest {
    private val screen: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val sheet = FilterV14Fragment()

    init {
        // The views are set before commitNow so that the sheet uses them; the bar is laid out 300
        // px wide and 40 tall so that its pitstop positions are real coordinates.
        sheet.rangeBar = ZRangeBar(screen).apply { layout(0, 0, 300, 40) }
        sheet.titleView = TextView(screen)
        sheet.appliedView = TextView(screen)
        sheet.resetView = View(screen)
        screen.supportFragmentManager.beginTransaction().add(sheet, "filters").commitNow()
    }

    /**
     * Each item's key doubles as its label number, so key 3 reads Up to 3 km.
     */
    private fun item(key: String, applied: Boolean = false) =
        FilterObject.FilterItem(key, TextData("Up to $key km"), ColorData("red", "500")).apply { this.key = key; isApplied = applied }

    /**
     * Sends a single ACTION_UP at the pitstop's x and at the bar's vertical middle, 20 of 40 px;
     * the bar reacts to that up event alone, with no down before it.
     */
    private fun ZRangeBar.tap(index: Int) {
        val time = SystemClock.uptimeMillis()
        dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, pitstopX(index), 20f, 0))
    }

    @Test
    fun theAppliedItemIsSelectedAndATapPicksAnotherButNeverBelowTheSecond() {
        val items = listOf(item("1"), item("3", applied = true), item("5"), item("7"))
        // Item 3 starts applied, so it is selected, and the applied text is its label with a
        // trailing plus.
        TaskDispatcher(28, sheet, FilterObject.FilterContainer("distance", items, textData = TextData("Distance"))).run()
        val bar = sheet.rangeBar!!
        assertSame(items[1], sheet.selectedItem)
        assertEquals("Distance", sheet.titleView!!.text.toString())
        assertEquals("Up to 3 km +", sheet.appliedView!!.text.toString())
        assertEquals(View.VISIBLE, sheet.resetView!!.visibility)

        // Pitstop indices run from 1, so pitstop 4 is the fourth item, key 7; picking it moves
        // isApplied from key 3 to key 7.
        bar.tap(4)
        assertSame(items[3], sheet.selectedItem)
        assertTrue(items[3].isApplied && !items[1].isApplied)
        assertEquals("Up to 7 km +", sheet.appliedView!!.text.toString())
        // Pitstop 1 would be the first item, but the selection stops at the second, key 3.
        bar.tap(1)
        assertSame(items[1], sheet.selectedItem)
    }

    @Test
    fun withNoAppliedItemTheLastIsSelectedAndTwoItemsHideTheReset() {
        val items = listOf(item("1"), item("3"), item("5"))
        // No item is applied, so the sheet falls back to the last one, key 5.
        TaskDispatcher(28, sheet, FilterObject.FilterContainer("distance", items)).run()
        assertSame(items[2], sheet.selectedItem)
        assertEquals("Up to 5 km +", sheet.appliedView!!.text.toString())

        // The same sheet is rebound with a two-item container, and with only two items the reset
        // view is hidden.
        TaskDispatcher(28, sheet, FilterObject.FilterContainer("rating", listOf(item("1"), item("3")))).run()
        assertEquals(View.GONE, sheet.resetView!!.visibility)
    }
}
