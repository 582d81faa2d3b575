/*
 * Drags the confirm-location map under Robolectric and checks what the start of a user move
 * changes. The hint is hidden, the tooltip views and the view model's tooltip text are cleared,
 * the pin view is lifted, and the search model's user-moved flag is set. The map is reached
 * through a fixed path: home, then location search, then "Add address". The confirm fragment is
 * then looked up in the search activity, and the map fragment inside the confirm fragment's child
 * fragment manager. A tooltip is planted by hand before the drag so that its removal can be seen.
 */
package com.zomato.library.locations.address

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.address.v2.views.LocationMapFragment
import com.zomato.library.locations.click
import com.zomato.library.locations.rows
import com.zomato.library.locations.startHome
import com.zomato.library.locations.openLocationSearch
import com.zomato.library.locations.startServer
import com.zomato.library.locations.waitFor
import com.zomato.ui.atomiclib.data.text.TextData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Dragging the confirm-location map: the move start (h_2) lifts the pin and clears the hint and tooltip. */
@RunWith(RobolectricTestRunner::class)
class MapMoveStartTest {
    private val server = startServer("Home" to "12 Main Street")

    @After
    fun stop() = server.stop()

    @Test
    fun dragStartLiftsThePinHidesTheHintAndTooltipAndTellsTheSearch() {
        val home = startHome()
        // The argument matches the rows this server gives the list: three action rows plus the one
        // saved address.
        val (search, list) = home.openLocationSearch(4)
        list.click("Add address")
        val confirm = search.supportFragmentManager.findFragmentByTag(ConfirmLocationFragment.TAG) as ConfirmLocationFragment
        val map = confirm.childFragmentManager.findFragmentByTag(LocationMapFragment.TAG) as LocationMapFragment
        val binding = map.binding
        // The tooltip is set in both places the drag should clear: the view model's LiveData and a
        // child view in the container.
        confirm.viewmodel.tooltipData.value = TextData("Your rider will come here")
        binding.tooltipContainer.addView(TextView(search))
        // These preconditions show that the later assertions are changes caused by the drag, not
        // the starting state.
        assertEquals(View.VISIBLE, binding.hintView.visibility)
        assertFalse(search.model.mapMovedByUser)

        // Both events share one down time. The MOVE comes 10 ms after the DOWN and is 30 px across
        // and 50 px down from it, which makes a drag gesture rather than a tap.
        val now = SystemClock.uptimeMillis()
        binding.map.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        binding.map.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, 40f, 60f, 0))

        assertEquals(View.GONE, binding.hintView.visibility)
        assertEquals(0, binding.tooltipContainer.childCount)
        assertNull(confirm.viewmodel.tooltipData.value)
        // A negative translationY moves the view up, so the pin has been raised by 24 pixels.
        assertEquals(-24f, binding.pinView.translationY)
        assertTrue(search.model.mapMovedByUser)
    }
}
