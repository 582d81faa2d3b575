/*
 * Exercises the confirm location screen, opened from location search's Add address row, with an
 * address server holding only Home at 12.9, 77.6. Each test first clears LocationKitManager's
 * shared last location, snapping setting and selected location. It then sets the device fix and
 * selection it needs, opens the screen, and drags the map by moving its camera. The tests cover
 * the pin's start point and snapping, the error state with retry and recovery, the change-city
 * dialog, a prediction placing the pin, a failed save and a failed load.
 */
package com.zomato.library.locations.address

import android.app.Dialog
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.Toast
import org.robolectric.RuntimeEnvironment
import com.application.zomato.R
import com.google.android.gms.maps.model.LatLng
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationKitManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.LoadState
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.SavedLocationType
import com.zomato.library.locations.address.v2.viewmodels.ConfirmLocationViewModel
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.address.v2.views.LocationMapFragment
import com.zomato.library.locations.click
import com.zomato.library.locations.idle
import com.zomato.library.locations.network.LocationsApi
import com.zomato.library.locations.result
import com.zomato.library.locations.rows
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.library.locations.startHome
import com.zomato.library.locations.openLocationSearch
import com.zomato.library.locations.startServer
import com.zomato.library.locations.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog

@RunWith(RobolectricTestRunner::class)
class ConfirmLocationTest {
    /**
     * startServer saves Home at 12.9, 77.6, and each test instance gets its own server.
     */
    private val server = startServer("Home" to "12 Main Street")
    /**
     * The colour getters resolve at each use, inside a test, rather than when the instance is
     * built.
     */
    private val theme get() = ResourceUtils.getColor(R.color.sushi_red_500)
    private val grey get() = ResourceUtils.getColor(R.color.sushi_grey_200)

    @Before
    fun resetLocationKit() = LocationKitManager.getInstance().locationData.run {
        lastLocation = null
        gpsSnappingConfig = null
        selectedLocation = null
    }

    @After
    fun stop() = server.stop()

    /** The device's GPS fix, about 11 m from the saved "Home" address, 20 m accurate. */
    private fun deviceFix() {
        // Robolectric's shadow location manager passes this fix on as the GPS provider's current
        // location.
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 12.9001; longitude = 77.6; accuracy = 20f; time = System.currentTimeMillis()
        })
    }

    /**
     * The default of 4 rows is the search list with one saved address; tests with none pass 3.
     */
    private fun openConfirmLocation(rows: Int = 4): Pair<LocationSearchActivity, ConfirmLocationFragment> {
        val home = startHome()
        val (search, list) = home.openLocationSearch(rows)
        list.click("Add address")
        return search to search.supportFragmentManager.findFragmentByTag(ConfirmLocationFragment.TAG) as ConfirmLocationFragment
    }

    private val ConfirmLocationFragment.map get() = childFragmentManager.findFragmentByTag(LocationMapFragment.TAG) as LocationMapFragment
    private val ConfirmLocationFragment.model get() = viewmodel as ConfirmLocationViewModel

    /**
     * A camera move plays the part of a drag, and the condition waits for the screen's reaction to
     * it.
     */
    private fun ConfirmLocationFragment.drag(lat: Double, lng: Double, until: () -> Boolean) {
        map.binding.map.moveCamera(LatLng(lat, lng))
        waitFor(until)
    }

    @Test
    fun pinStartsAtTheSnappedFixDragsResolveAndConfirmReturnsTheSavedLocation() {
        deviceFix()
        // With snapping enabled the pin starts at the fix, which lies close enough to Home for the
        // title to show it.
        LocationKitManager.getInstance().locationData.gpsSnappingConfig = ZomatoLocation.GPSSnappingEligibility(true)
        val (search, confirm) = openConfirmLocation()
        // The screen counts as settled once it has loaded and its title has text.
        waitFor { confirm.viewmodel.loadState.value == LoadState.LOADED && confirm.map.binding.addressTitle.text.isNotEmpty() }
        assertEquals("Home", confirm.map.binding.addressTitle.text.toString())
        assertEquals("12 Main Street", confirm.map.binding.addressSubtitle.text.toString())
        assertEquals("Home\n12 Main Street", confirm.noContentView!!.messageView.text.toString())
        assertEquals(View.VISIBLE, confirm.confirmButton!!.visibility)
        assertEquals("Confirm location", confirm.confirmButton!!.text.toString())
        // Both buttons take the theme red once loaded; a failed screen shows the confirm button in
        // grey instead.
        assertEquals(theme, confirm.confirmButton!!.buttonColor)
        assertEquals(theme, confirm.actionButton!!.buttonColor)
        assertEquals("Delivering to Home", confirm.map.binding.footer.text.toString())
        assertEquals(View.GONE, confirm.noContentView!!.visibility)

        // The pin is 0.05° from Home on both axes and matches no address, so the title is the
        // coordinates to four decimals.
        confirm.drag(12.95, 77.65) { confirm.map.binding.addressTitle.text.toString() == "12.9500, 77.6500" }
        // 15 m from the fix, within the 20 m accuracy: the pin snaps onto the fix.
        confirm.drag(12.90023, 77.6) { confirm.map.binding.addressTitle.text.toString() == "Home" }
        // The camera lands exactly on the fix, not where it was dragged.
        assertEquals(LatLng(12.9001, 77.6), confirm.map.binding.map.cameraTarget)

        confirm.confirmButton!!.performClick()
        waitFor { search.isFinishing }
        val result = search.result()!!.getSerializableExtra("extra_user_address") as AddressResultModel
        // The result is a location carrying the snapped latitude and the city from the server's
        // answer.
        assertEquals(SavedLocationType.TYPE_LOCATION, result.type)
        assertEquals(12.9001, result.zomatoLocation!!.latLng.latitude, 1e-9)
        assertEquals("City 12/77", result.zomatoLocation!!.city)
        // What the server saved: its id, the pin's name and address.
        assertEquals(result.zomatoLocation!!.locationId, result.id)
        assertNotNull(result.id)
        assertEquals("Home", result.zomatoLocation!!.name)
        assertEquals("12 Main Street", result.zomatoLocation!!.address)
    }

    @Test
    fun aFailedScreenShowsOnlyItsErrorRetriesAndRecoversWithTheCurrentLocation() {
        // No saved address and no fix: nothing places the pin.
        LocationsApi.create().deleteAddress(server.saved().single().id).execute()
        val (search, confirm) = openConfirmLocation(rows = 3)
        // Each round also advances the looper's clock by 100 ms, so delayed work comes due.
        waitFor { idle(100); confirm.viewmodel.loadState.value == LoadState.FAILED }
        assertEquals(View.VISIBLE, confirm.noContentView!!.visibility)
        // On failure only the error view shows: the map and the search's progress bar are hidden.
        assertEquals(View.GONE, confirm.binding.mapContainer.visibility)
        assertEquals(View.GONE, search.binding.progress.visibility)

        // The error view's retry loads again (and fails again).
        confirm.noContentView!!.performClick()
        // The retry sets LOADING at once, before the repeated request fails.
        assertEquals(LoadState.LOADING, confirm.viewmodel.loadState.value)
        waitFor { idle(100); confirm.viewmodel.loadState.value == LoadState.FAILED }

        deviceFix()
        // With a fix in place, the action button loads the current location, and the title shows
        // the fix's coordinates.
        confirm.actionButton!!.performClick()
        waitFor { confirm.viewmodel.loadState.value == LoadState.LOADED }
        assertEquals(View.VISIBLE, confirm.binding.mapContainer.visibility)
        assertEquals(View.GONE, confirm.noContentView!!.visibility)
        assertEquals("12.9001, 77.6000", confirm.map.binding.addressTitle.text.toString())
    }

    @Test
    fun changeCityDialogKeepsOrRefusesThePinsCity() {
        deviceFix()
        // Home is the selected location with its city set, so moving the pin into another city
        // prompts.
        LocationKitManager.getInstance().locationData.selectedLocation =
            ZomatoLocation(1, "Home", null, 12.9, 77.6).apply { city = "City 12/77" }
        val (_, confirm) = openConfirmLocation()
        waitFor { confirm.map.binding.addressTitle.text.toString() == "Home" }

        // At 13.5 the pin is in another city, so a dialog opens instead of the pin simply
        // resolving.
        confirm.drag(13.5, 77.6) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val refused = ShadowDialog.getLatestDialog() as AppCompatAlertDialog
        refused.getButton(Dialog.BUTTON_NEGATIVE).performClick()
        idle()
        // Refusing returns the camera to the fix at 12.9001, not to the selected location's 12.9.
        assertEquals(LatLng(12.9001, 77.6), confirm.map.binding.map.cameraTarget)
        assertEquals("Home", confirm.map.binding.addressTitle.text.toString())

        // Waits for a new dialog, distinct from the refused one.
        confirm.drag(13.5, 77.6) { ShadowDialog.getLatestDialog() !== refused }
        (ShadowDialog.getLatestDialog() as AppCompatAlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick()
        idle()
        // Accepting keeps the dragged pin and shows its city.
        assertEquals("13.5000, 77.6000", confirm.map.binding.addressTitle.text.toString())
        assertEquals("City 13/77", confirm.map.binding.addressSubtitle.text.toString())
    }

    @Test
    fun withNoFixThePredictedAddressPlacesThePinOrTheScreenFailsAndAFailedSaveShowsAToast() {
        val (_, predicted) = openConfirmLocation()
        waitFor { predicted.map.binding.addressTitle.text.toString() == "Home" }
        // With no fix and no selection, the pin starts at the predicted Home address.
        assertEquals(LatLng(12.9, 77.6), predicted.map.binding.map.cameraTarget)
        assertEquals(LoadState.LOADING, predicted.viewmodel.loadState.value)
        // The screen stays LOADING until 1500 ms of looper time pass, then becomes LOADED.
        idle(1500)
        assertEquals(LoadState.LOADED, predicted.viewmodel.loadState.value)

        // With the server stopped, the save request fails.
        server.stop()
        predicted.confirmButton!!.performClick()
        waitFor { predicted.model.repo.saveLoadStateLD.value == LoadState.FAILED }
        assertEquals("Could not save this location", ShadowToast.getTextOfLatestToast())
        // A failed save leaves no result model.
        assertNull(predicted.model.repo.addressResultModel)

        // A second screen opens with the server still down: the search list shows three rows, and
        // no prediction arrives.
        val (_, failed) = openConfirmLocation(rows = 3)
        // The prediction request is cleared once it ends, here by failing.
        waitFor { failed.model.repo.predictionRequest == null }
        idle(1500)
        assertEquals(LoadState.FAILED, failed.viewmodel.loadState.value)
        assertEquals(View.VISIBLE, failed.noContentView!!.visibility)
        // A failed screen shows the confirm button in grey.
        assertEquals(grey, failed.confirmButton!!.buttonColor)
    }
}
