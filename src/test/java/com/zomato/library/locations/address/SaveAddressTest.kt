/*
 * Drives the address form end to end under Robolectric. It is opened from location search, filled,
 * saved to the local server, and its result travels back through the search activity to the home
 * location bar. Other tests save from the map pin, check required-field validation and a failed
 * save, and check keyboard inset handling. Robolectric records activities started for result
 * instead of launching them. So each test builds the form from the captured intent, and hands
 * results back with receiveResult. Flow bundles the activities with that intent and reads form
 * fields by their position.
 */
package com.zomato.library.locations.address

import android.app.Activity
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Insets
import android.graphics.Rect
import android.view.WindowInsets
import android.widget.EditText
import com.zomato.library.locations.address.activity.AddressFormActivity
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.address.v2.views.LocationMapFragment
import com.zomato.library.locations.address.v2.views.SaveAddressFragment
import com.zomato.library.locations.click
import com.zomato.library.locations.idle
import com.zomato.library.locations.result
import com.zomato.library.locations.rows
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.library.locations.startHome
import com.zomato.library.locations.openLocationSearch
import com.zomato.library.locations.startServer
import com.zomato.library.locations.waitFor
import com.zomato.ui.atomiclib.utils.ViewUtils2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Measures with a 0 spec, which is UNSPECIFIED, and lays the list out 4000 px tall so that all
 * rows get child views at once. It then keeps only the direct children that are EditText, in child
 * order.
 */
private fun androidx.recyclerview.widget.RecyclerView.fields(): List<EditText> {
    measure(0, 0); layout(0, 0, 1000, 4000)
    return (0 until childCount).map { getChildAt(it) }.filterIsInstance<EditText>()
}

@RunWith(RobolectricTestRunner::class)
class SaveAddressTest {
    private val server = startServer()

    @After
    fun stop() = server.stop()

    private class Flow(val home: com.application.zomato.tabbed.home.HomeActivity, val search: LocationSearchActivity, val form: AddressFormActivity, val formIntent: android.content.Intent) {
        // A getter rather than a stored value, so every access finds the fragment currently
        // attached under the tag.
        val fragment get() = form.supportFragmentManager.findFragmentByTag(SaveAddressFragment.TAG) as SaveAddressFragment
        // Lays the list out again on each call. Indexes 0 to 3 follow the hint order asserted in
        // the first test.
        fun field(index: Int) = fragment.binding.recyclerView.fields()[index]
    }

    private fun openForm(): Flow {
        val home = startHome()
        // No saved addresses here, so only the three action rows are expected.
        val (search, list) = home.openLocationSearch(3)
        list.click("Fill in address form")
        // Robolectric only records the start. This call takes the recorded intent and its request
        // code off the activity's queue.
        val started = shadowOf(search).nextStartedActivityForResult
        val form = Robolectric.buildActivity(AddressFormActivity::class.java, started.intent).setup().get()
        // Lets the form's posted work run before fields are read.
        idle()
        return Flow(home, search, form, started.intent)
    }

    @Test
    fun filledFormSavesAndTheAddressReachesTheLocationBar() {
        // The GPS fix is simulated before the form opens, so the saved latitude can be checked
        // against 12.95 later.
        val locationManager = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE) as android.location.LocationManager
        shadowOf(locationManager).simulateLocation(android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = 12.95; longitude = 77.61 })
        val flow = openForm()
        val save = flow.fragment.binding.saveAddressButton
        assertEquals(listOf("Save address as", "Complete address", "Nearby landmark (optional)", "Receiver's phone (optional)"),
            (0..3).map { flow.field(it).hint.toString() })
        // The save button starts grey and turns red once the fields are filled; the test does not
        // show which field triggers the change.
        assertEquals(Color.parseColor("#E8E8E8"), save.buttonColor)
        flow.field(0).setText("Home")
        flow.field(1).setText("12 Main Street")
        flow.field(2).setText("Near the park")
        flow.field(3).setText("98765 43210")
        assertEquals(Color.parseColor("#EF4F5F"), save.buttonColor)
        assertEquals("Cancel", flow.fragment.binding.secondaryButton.text.toString())

        save.performClick()
        // Saving goes through the server asynchronously, so this polls until the form finishes.
        waitFor { flow.form.isFinishing }
        val saved = flow.form.result()!!.getSerializableExtra("extra_user_address") as AddressResultModel
        // The stored address joins the complete address and the landmark with ", ". The phone is
        // kept apart in a map keyed by the saved id.
        assertEquals("12 Main Street, Near the park", server.saved().single().address)
        assertEquals(server.saved().single().id, saved.id)
        // Placed at the GPS fix the form was opened at, with the receiver's phone.
        assertEquals(12.95, server.saved().single().lat, 1e-9)
        assertEquals("98765 43210", server.phones[saved.id])

        // The result makes two hops: the form's result goes to search, which finishes with its own
        // result, and that result goes to home. The home bar then prefixes the label, giving
        // "Home, 12 Main Street, Near the park".
        shadowOf(flow.search).receiveResult(flow.formIntent, Activity.RESULT_OK, flow.form.result())
        idle()
        assertTrue(flow.search.isFinishing)
        shadowOf(flow.home).receiveResult(shadowOf(flow.home).nextStartedActivityForResult.intent, Activity.RESULT_OK, flow.search.result())
        assertEquals("Home, 12 Main Street, Near the park", flow.home.getBinding().locationBar.text.toString())
    }

    @Test
    fun theMapsSaveButtonOpensTheFormAtThePin() {
        // Clears the shared location data's last location, snapping config and selection, so
        // leftover values do not decide where the map starts.
        com.zomato.android.locationkit.utils.LocationKitManager.getInstance().locationData.run { lastLocation = null; gpsSnappingConfig = null; selectedLocation = null }
        val locationManager = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE) as android.location.LocationManager
        shadowOf(locationManager).simulateLocation(android.location.Location(android.location.LocationManager.GPS_PROVIDER).apply { latitude = 12.95; longitude = 77.61 })
        val home = startHome()
        val (search, list) = home.openLocationSearch(3)
        list.click("Add address")
        val confirm = search.supportFragmentManager.findFragmentByTag(ConfirmLocationFragment.TAG) as ConfirmLocationFragment
        val map = confirm.childFragmentManager.findFragmentByTag(LocationMapFragment.TAG) as LocationMapFragment
        // Waits for the first address title, so the camera move below is not overtaken by the
        // initial load.
        waitFor { map.binding.addressTitle.text.isNotEmpty() }
        // The pin moves away from the GPS fix (in the same city); the form opened from the map saves the address at the pin.
        map.binding.map.moveCamera(com.google.android.gms.maps.model.LatLng(12.5, 77.3))
        // The title shows the pin's coordinates to four decimals, so this text confirms the pin
        // reached 12.5, 77.3.
        waitFor { map.binding.addressTitle.text.toString() == "12.5000, 77.3000" }
        assertEquals("Save as address", map.binding.mapButton.text.toString())
        map.binding.mapButton.performClick()
        idle()
        // Building from search's recorded intent carries the pin's position into the form. Flow
        // then takes that same intent through form.intent.
        val form = Robolectric.buildActivity(AddressFormActivity::class.java, shadowOf(search).nextStartedActivityForResult.intent).setup().get()
        idle()
        val flow = Flow(home, search, form, form.intent)
        flow.field(0).setText("Office")
        flow.field(1).setText("7 Lake View")
        flow.fragment.binding.saveAddressButton.performClick()
        waitFor { form.isFinishing }
        // The saved point is the pin at 12.5, 77.3, not the GPS fix at 12.95, 77.61.
        assertEquals(12.5, server.saved().single().lat, 1e-9)
        assertEquals(77.3, server.saved().single().lng, 1e-9)
    }

    @Test
    fun anEmptyRequiredFieldKeepsSaveFromGoingThroughAndAFailedSaveIsShown() {
        val flow = openForm()
        flow.field(0).setText("Work")
        flow.fragment.binding.saveAddressButton.performClick()
        idle()
        // Only the first empty required field gets the "Required" error and the focus. No request
        // reaches the server.
        assertNull(flow.field(0).error)
        assertEquals("Required", flow.field(1).error.toString())
        assertTrue(flow.field(1).hasFocus())
        assertFalse(flow.form.isFinishing)
        assertTrue(server.saved().isEmpty())

        flow.field(1).setText("4 Park Road")
        // Typing into the field clears its error.
        assertNull(flow.field(1).error)
        // With the server stopped the save fails. The form stays open and writes a message instead
        // of finishing.
        server.stop()
        flow.fragment.binding.saveAddressButton.performClick()
        waitFor { flow.fragment.binding.message.text.isNotEmpty() }
        assertFalse(flow.form.isFinishing)

        // The secondary button, labelled "Cancel", finishes the form without setting a result.
        flow.fragment.binding.secondaryButton.performClick()
        idle()
        assertTrue(flow.form.isFinishing)
        assertNull(flow.form.result())
    }

    @Test
    fun anOpenKeyboardPinsTheFormToTheScreenAndPadsItsContentOnlyAfterItsDelay() {
        val binding = openForm().fragment.binding
        // Sends insets to the root with the IME visible and a 600 px bottom inset, or with the IME
        // hidden and no inset, then idles so posted work runs.
        fun keyboard(shown: Boolean) {
            binding.rootLayout.dispatchApplyWindowInsets(WindowInsets.Builder().setVisible(WindowInsets.Type.ime(), shown)
                .setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, if (shown) 600 else 0)).build())
            idle()
        }
        // The visible frame, the navigation bar height and the starting padding are all taken
        // before any keyboard event. The expected paddings are built from these values.
        val frame = Rect().also { binding.rootLayout.getWindowVisibleDisplayFrame(it) }
        val navigationBar = ViewUtils2.navigationBarHeight(binding.bottomView)
        val padding = binding.contentView.paddingBottom

        keyboard(true)
        // Right away the root is pinned to the display height, but the content padding is still
        // unchanged.
        assertEquals(Resources.getSystem().displayMetrics.heightPixels, binding.rootLayout.layoutParams.height)
        assertEquals(padding, binding.contentView.paddingBottom)
        // Only after 50 ms is the padding applied. It is the navigation bar height plus the
        // original padding, minus the frame's bottom.
        idle(50)
        assertEquals(navigationBar + padding - frame.bottom, binding.contentView.paddingBottom)
        assertEquals(navigationBar - frame.bottom, binding.scrollView.paddingBottom)

        keyboard(false)
        // A height of -1 is MATCH_PARENT, so hiding the keyboard releases the pinned height. The
        // container paddings are reset as well.
        assertEquals(-1, binding.rootLayout.layoutParams.height)
        assertEquals(binding.root.resources.getDimensionPixelOffset(com.application.zomato.R.dimen.sushi_spacing_extra), binding.contentContainer.paddingBottom)
        assertEquals(0, binding.bottomContainer.paddingBottom)
    }
}
