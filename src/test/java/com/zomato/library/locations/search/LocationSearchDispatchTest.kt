/*
 * Exercises the location search list and its posted actions. The server holds two saved addresses,
 * and a third location is stored straight through the API. A typed query filters the saved
 * addresses and adds the server's matches. Clearing the query goes back to the saved-only list.
 * Picking a server location returns it and makes it the selected location. The confirm-location
 * search bar switches to the change-location search, which back closes first. The helper
 * extensions look a page up by tag, so the same helpers work for both "SelectLocationFragment" and
 * "ChangeLocationFragment".
 */
package com.zomato.library.locations.search

import android.app.Activity
import android.view.View
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationKitManager
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.click
import com.zomato.library.locations.follow
import com.zomato.library.locations.idle
import com.zomato.library.locations.network.LocationsApi
import com.zomato.library.locations.openLocationSearch
import com.zomato.library.locations.result
import com.zomato.library.locations.rows
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.library.locations.startHome
import com.zomato.library.locations.startServer
import com.zomato.library.locations.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The location search's posted actions (e_2): a typed search, a picked location, the change-location switch. */
@RunWith(RobolectricTestRunner::class)
class LocationSearchDispatchTest {
    private val server = startServer("Home" to "12 Main Street", "Work" to "4 Park Road").also {
        // execute() runs the call synchronously, so the extra location exists before any test
        // opens search. It stays off the unfiltered list and shows only for a matching query.
        LocationsApi.create().saveLocation(13.9, 78.6, null, "Park Plaza", "9 Park Street").execute()
    }

    @After
    fun stop() = server.stop()

    private fun LocationSearchActivity.page(tag: String) = supportFragmentManager.findFragmentByTag(tag) as LocationSearchFragment

    private fun LocationSearchActivity.list(tag: String) = page(tag).binding.recyclerView

    private fun LocationSearchActivity.texts(tag: String) = list(tag).rows().map { it.text.toString() }

    @Test
    fun aTypedSearchFindsTheServersLocationsAndAPickGoesBackToTheCaller() {
        val home = startHome()
        home.getBinding().locationBar.performClick()
        val search = follow<LocationSearchActivity>(home)
        // Five rows are the three action rows plus the two saved addresses.
        waitFor { search.list("SelectLocationFragment").rows().size == 5 }
        val box = search.page("SelectLocationFragment").binding.searchBox
        // "prak" matches nothing, so only the three action rows remain.
        box.setText("prak")
        waitFor { search.texts("SelectLocationFragment") == listOf("Add address", "Fill in address form", "Saved addresses") }
        // "park" matches "Work: 4 Park Road" and the server's "Park Plaza", but not "Home: 12 Main
        // Street".
        box.setText("park")
        waitFor { search.texts("SelectLocationFragment").size == 5 }
        // The saved address once, then the server's location.
        assertEquals(listOf("Add address", "Fill in address form", "Saved addresses", "Work: 4 Park Road", "Park Plaza, 9 Park Street"),
            search.texts("SelectLocationFragment"))

        search.list("SelectLocationFragment").click("Park Plaza, 9 Park Street")
        // The pick goes back to the caller and becomes the app's location.
        assertTrue(search.isFinishing)
        // The city is the value this server reports for that point. assertSame then requires that
        // the very object returned is the one stored as the selected location.
        val picked = search.result()!!.getSerializableExtra("extra_zomato_location") as ZomatoLocation
        assertEquals("City 13/78", picked.city)
        assertSame(picked, LocationKitManager.getInstance().locationData.selectedLocation)
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK, search.result())
        assertEquals("Park Plaza, 9 Park Street", home.getBinding().locationBar.text.toString())
    }

    @Test
    fun clearingTheSearchTakesTheServersLocationsOffTheList() {
        val (search, _) = startHome().openLocationSearch(5)
        val box = search.page("SelectLocationFragment").binding.searchBox
        box.setText("park")
        waitFor { search.texts("SelectLocationFragment").contains("Park Plaza, 9 Park Street") }
        // An empty query drops the server rows and lists every saved address again.
        box.setText("")
        idle()
        assertEquals(listOf("Add address", "Fill in address form", "Saved addresses", "Home: 12 Main Street", "Work: 4 Park Road"),
            search.texts("SelectLocationFragment"))
    }

    @Test
    fun confirmLocationsSearchBarOpensTheChangeLocationSearch() {
        val home = startHome()
        home.getBinding().locationBar.performClick()
        val search = follow<LocationSearchActivity>(home)
        waitFor { search.list("SelectLocationFragment").rows().size == 5 }
        search.list("SelectLocationFragment").click("Add address")
        (search.supportFragmentManager.findFragmentByTag(ConfirmLocationFragment.TAG) as ConfirmLocationFragment).binding.searchBar.performClick()
        // Gives posted and delayed work 1000 ms to run before the containers are checked.
        idle(1000)
        assertTrue(search.isSearchActive)
        assertEquals(View.VISIBLE, search.binding.changeLocationContainer.visibility)
        // The change-location container replaces the full-screen confirm container; the two are
        // not shown together.
        assertEquals(View.GONE, search.binding.fullScreenContainer.visibility)
        waitFor { search.list("ChangeLocationFragment").rows().size == 5 }
        // Back closes the change-location search first.
        search.onBackPressed()
        assertEquals(View.GONE, search.binding.changeLocationContainer.visibility)
        // Back hides the change-location search and leaves the activity open.
        assertTrue(!search.isSearchActive && !search.isFinishing)
    }
}
