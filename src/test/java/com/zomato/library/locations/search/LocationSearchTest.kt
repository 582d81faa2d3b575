/*
 * Opens location search from the home location bar with two saved addresses and checks its entry
 * points. Picking a saved address returns it to the home bar. "Add address" shows confirm-location
 * full screen, and back and background taps close the layers one at a time. "Fill in address form"
 * starts the form for result with request code 12312, and the form's result is passed back. After
 * a failed load the three action rows still show, and the close button finishes. openSearch
 * follows the start from home and requires the select-location container to be visible on entry.
 */
package com.zomato.library.locations.search

import android.app.Activity
import android.view.View
import com.zomato.library.locations.address.activity.AddressFormActivity
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.click
import com.zomato.library.locations.follow
import com.zomato.library.locations.idle
import com.zomato.library.locations.result
import com.zomato.library.locations.rows
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.library.locations.startHome
import com.zomato.library.locations.startServer
import com.zomato.library.locations.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocationSearchTest {
    private val server = startServer("Home" to "12 Main Street", "Work" to "4 Park Road")

    @After
    fun stop() = server.stop()

    private fun openSearch(): Pair<com.application.zomato.tabbed.home.HomeActivity, LocationSearchActivity> {
        val home = startHome()
        home.getBinding().locationBar.performClick()
        // Here the helper returns the search activity that home started from the location bar tap.
        val search = follow<LocationSearchActivity>(home)
        assertEquals(View.VISIBLE, search.binding.selectLocationContainer.visibility)
        return home to search
    }

    private fun LocationSearchActivity.list() =
        (supportFragmentManager.findFragmentByTag("SelectLocationFragment") as LocationSearchFragment).binding.recyclerView

    @Test
    fun pickingASavedAddressReturnsItToTheLocationBar() {
        val (home, search) = openSearch()
        waitFor { search.list().rows().size == 5 }
        assertEquals(listOf("Add address", "Fill in address form", "Saved addresses", "Home: 12 Main Street", "Work: 4 Park Road"),
            search.list().rows().map { it.text.toString() })
        search.list().click("Work")
        assertTrue(search.isFinishing)
        // A saved address comes back under "extra_user_address". Home shows its label and address
        // joined with ", ".
        val model = search.result()!!.getSerializableExtra("extra_user_address") as AddressResultModel
        assertEquals("4 Park Road", model.address!!.address)
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK, search.result())
        assertEquals("Work, 4 Park Road", home.getBinding().locationBar.text.toString())
    }

    @Test
    fun addAddressOpensConfirmLocationAndBackAndBackgroundCloseIt() {
        val (_, search) = openSearch()
        waitFor { search.list().rows().size == 5 }
        search.list().click("Add address")
        assertEquals(View.VISIBLE, search.binding.fullScreenContainer.visibility)
        assertTrue(search.supportFragmentManager.findFragmentByTag(ConfirmLocationFragment.TAG) != null)
        // Back removes the confirm fragment. After the idle, its container is hidden.
        search.onBackPressed()
        idle(1000)
        assertEquals(View.GONE, search.binding.fullScreenContainer.visibility)
        assertTrue(search.supportFragmentManager.findFragmentByTag(ConfirmLocationFragment.TAG) == null)
        search.list().click("Add address")
        (search.supportFragmentManager.findFragmentByTag(ConfirmLocationFragment.TAG) as ConfirmLocationFragment).binding.searchBar.performClick()
        idle(1000)
        assertEquals(View.GONE, search.binding.fullScreenContainer.visibility)
        assertEquals(View.VISIBLE, search.binding.changeLocationContainer.visibility)
        // The popup is forced visible so the order of background taps can be seen: the first
        // closes the popup, the second closes change-location, and only the third finishes the
        // activity.
        search.binding.popupContainer.visibility = View.VISIBLE
        search.binding.background.performClick()
        assertEquals(View.GONE, search.binding.popupContainer.visibility)
        search.binding.background.performClick()
        assertEquals(View.GONE, search.binding.changeLocationContainer.visibility)
        assertTrue(!search.isFinishing)
        search.binding.background.performClick()
        assertTrue(search.isFinishing)
    }

    @Test
    fun addressFormOpensWithItsRequestCodeAndItsResultIsHandedBack() {
        val (_, search) = openSearch()
        waitFor { search.list().rows().size == 5 }
        search.list().click("Fill in address form")
        val started = shadowOf(search).nextStartedActivityForResult
        // The form is started for result with request code 12312.
        assertEquals(12312, started.requestCode)
        assertEquals(AddressFormActivity::class.java.name, started.intent.component!!.className)
        val saved = AddressResultModel(null, 3, null, null)
        // The reply is built by hand, so no real form is needed here. Search passes the model on
        // under "extra_address_model" with the action "added", and equality is checked, not
        // identity.
        shadowOf(search).receiveResult(started.intent, Activity.RESULT_OK,
            android.content.Intent().putExtra("extra_user_address", saved))
        idle()
        assertTrue(search.isFinishing)
        assertEquals("added", search.result()!!.getStringExtra("extra_address_action"))
        assertEquals(saved, search.result()!!.getSerializableExtra("extra_address_model"))
    }

    @Test
    fun closeButtonFinishesAndAFailedLoadStillShowsTheActionRows() {
        // Stopping the server before the search opens makes the load fail and sets the error
        // message data. The action rows are still listed.
        server.stop()
        val (_, search) = openSearch()
        waitFor { search.model.getErrorMessageData().value != null }
        assertEquals(listOf("Add address", "Fill in address form", "Saved addresses"), search.list().rows().map { it.text.toString() })
        (search.supportFragmentManager.findFragmentByTag("SelectLocationFragment") as LocationSearchFragment).binding.closeButton.performClick()
        idle()
        assertTrue(search.isFinishing)
    }
}
