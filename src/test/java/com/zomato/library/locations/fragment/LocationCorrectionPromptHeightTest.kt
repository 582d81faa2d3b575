/*
 * Picks a saved address about 7.7 km from the device's simulated GPS fix and checks the correction
 * prompt that home then shows. The prompt carries the address and the distance. Its bottom sheet's
 * peek height and the content's layout height must both equal the measured heights of seven
 * sections plus four extra spacings. The prompt's primary button must dismiss it and start
 * location search again. The search result is passed to home by hand, because Robolectric does not
 * deliver it.
 */
package com.zomato.library.locations.fragment

import android.app.Activity
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zomato.library.locations.click
import com.zomato.library.locations.idle
import com.zomato.library.locations.result
import com.zomato.library.locations.rows
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.library.locations.startHome
import com.zomato.library.locations.openLocationSearch
import com.zomato.library.locations.startServer
import com.zomato.library.locations.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A pick far from the device opens the location-correction prompt, whose sheet (e_2 kind 26) is as tall as its sections and four spacings. */
@RunWith(RobolectricTestRunner::class)
class LocationCorrectionPromptHeightTest {
    private val server = startServer("Home" to "12 Main Street")

    @After
    fun stop() = server.stop()

    @Test
    fun aPickFarFromTheDeviceOpensThePromptAsTallAsItsSections() {
        // The device is at 12.95, 77.65, about 7.7 km from the saved "Home" at 12.9, 77.6.
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 12.95; longitude = 77.65 })
        val home = startHome()
        val (search, list) = home.openLocationSearch(4)
        list.click("12 Main Street")
        // Home only checks the distance after it gets the search result, which is why the prompt
        // is looked up afterwards.
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK, search.result())
        idle()

        val prompt = home.supportFragmentManager.findFragmentByTag(LocationCorrectionPromptFragment.TAG) as LocationCorrectionPromptFragment
        val content = prompt.requireView()
        assertEquals("Home, 12 Main Street", content.findViewById<TextView>(R.id.correction_address).text.toString())
        assertEquals("It is 7.7 km from where you are now", (prompt.subtitleView as TextView).text.toString())
        // The !! makes the test fail if any of the seven sections is missing. Each section
        // contributes its measured height after layout.
        val sections = listOf(prompt.headerContainer, prompt.titleView, prompt.subtitleView, prompt.mapContainer,
            prompt.addressContainer, prompt.buttonContainer, prompt.footerView).sumOf { it!!.measuredHeight }
        // As a worked case, sections summing to 900 px with a 24 px spacing give 900 + 4 × 24 =
        // 996.
        val expected = sections + 4 * home.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)
        // The peek height comes from the behavior of the content's parent, the sheet container,
        // not from the content view itself.
        assertEquals(expected, BottomSheetBehavior.from(content.parent as View).peekHeight)
        assertEquals(expected, content.layoutParams.height)

        // "Change location" closes the prompt and opens the location search again.
        content.findViewById<View>(R.id.correction_primary_button).performClick()
        idle()
        // isAdded being false shows the click dismissed the prompt before the new search was
        // started.
        assertFalse(prompt.isAdded)
        assertEquals(LocationSearchActivity::class.java.name, shadowOf(home).nextStartedActivityForResult.intent.component!!.className)
    }
}
