package com.zomato.library.locations.search

import android.view.View
import com.google.firebase.firestore.util.e_2
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.library.locations.idle
import com.zomato.library.locations.rows
import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.library.locations.startHome
import com.zomato.library.locations.startServer
import com.zomato.library.locations.follow
import com.zomato.library.locations.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The location search's posted actions (e_2): a typed search, a picked location, the change-location switch. */
@RunWith(RobolectricTestRunner::class)
class LocationSearchDispatchTest {
    private val server = startServer("Home" to "12 Main Street", "Work" to "4 Park Road")

    @After
    fun stop() = server.stop()

    private fun openSearch(): LocationSearchActivity {
        val home = startHome()
        home.getBinding().locationBar.performClick()
        return follow(home)
    }

    private fun LocationSearchActivity.list(tag: String) =
        (supportFragmentManager.findFragmentByTag(tag) as LocationSearchFragment).binding.recyclerView

    @Test
    fun aTypedSearchNarrowsTheSavedAddressesAndAPickGoesBackToTheCaller() {
        val search = openSearch()
        waitFor { search.list("SelectLocationFragment").rows().size == 5 }
        search.model.requestCount = 3
        search.binding.root.post(e_2(29, search.model, "park"))
        idle()
        assertEquals(0, search.model.requestCount)
        assertEquals(listOf("Add address", "Fill in address form", "Saved addresses", "Work: 4 Park Road"),
            search.list("SelectLocationFragment").rows().map { it.text.toString() })

        val picked = LocationItemData(ZomatoLocation(null, null, null, 12.9, 77.6), "work", true, null)
        e_2(27, search.model.searchRepository, picked).run()
        idle()
        // The pick goes back to the caller and becomes the app's location.
        assertEquals(android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(search).resultCode)
        assertSame(picked.zomatoLocation, org.robolectric.Shadows.shadowOf(search).resultIntent.getSerializableExtra("extra_zomato_location"))
        assertSame(picked.zomatoLocation, com.zomato.android.locationkit.utils.LocationKitManager.getInstance().locationData.selectedLocation)
        assertTrue(search.isFinishing)
    }

    @Test
    fun changeLocationOpensTheSearchOverTheAddressContainerShown() {
        val search = openSearch()
        val config = LocationSearchActivityStarterConfig(null, null, LocationSearchSource.HOME, null, true)
        search.binding.addAddressContainer.visibility = View.VISIBLE
        e_2(28, search, config).run()
        idle(1000)
        assertTrue(search.isSearchActive)
        assertEquals(View.VISIBLE, search.binding.changeLocationContainer.visibility)
        assertEquals(View.GONE, search.binding.addAddressContainer.visibility)
        assertEquals(View.GONE, search.binding.background.visibility)
        waitFor { search.list("ChangeLocationFragment").rows().size == 5 }
        // Back closes the change-location search first.
        search.onBackPressed()
        assertEquals(View.GONE, search.binding.changeLocationContainer.visibility)
        assertTrue(!search.isSearchActive && !search.isFinishing)
    }
}
