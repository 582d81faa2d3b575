/*
 * Covers the saved address book, reached from home's location bar through location search and its
 * Saved addresses row. Each test instance starts its own address server holding Home and Work, so
 * the book shows those two rows in that order. Helpers open a row's popup menu and call a chosen
 * item through the shadow's stored listener. The tests check the rows, the add footer and the menu
 * items, sharing, bottom buttons, and handing an address through the search to its caller. They
 * also check that a stored flag chooses between the old and new edit screens, that delete asks
 * first, and that a confirmed pin moves an address.
 */
package com.zomato.library.locations.address

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.application.zomato.R
import com.google.android.gms.maps.model.LatLng
import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.locationkit.utils.LocationKitManager
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.library.locations.address.activity.AddressFormActivity
import com.zomato.library.locations.address.init.AddressFormInitModel
import com.zomato.library.locations.address.ui.UserAddressesActivity
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.address.v2.views.LocationMapFragment
import com.zomato.library.locations.address.v2.views.SaveAddressFragment
import com.zomato.library.locations.bottomsheet.ConsumerGenericBottomSheet
import com.zomato.library.locations.click
import com.zomato.library.locations.follow
import com.zomato.library.locations.idle
import com.zomato.library.locations.result
import com.zomato.library.locations.network.LocationsApi
import com.zomato.library.locations.rows
import com.zomato.library.locations.search.ConsumerLocationSearchActivity
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.library.locations.startHome
import com.zomato.library.locations.openLocationSearch
import com.zomato.library.locations.startServer
import com.zomato.library.locations.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class AddressBookTest {
    /**
     * JUnit creates a new instance per test, so each test gets a fresh server: Home at 12.9, 77.6
     * from startServer, and Work at 13.0, 77.7 with the instructions Ring twice.
     */
    private val server = startServer("Home" to "12 Main Street").also {
        LocationsApi.create().saveAddress(null, "Work", "4 Park Road", 13.0, 77.7, "Ring twice").execute()
    }

    @After
    fun stop() = server.stop()

    private lateinit var search: LocationSearchActivity

    private fun openAddressBook(): UserAddressesActivity {
        val home = startHome()
        // With two saved addresses the search list shows five rows; the location tests pass four
        // with one address and three with none.
        val (opened, list) = home.openLocationSearch(5)
        search = opened
        list.click("Saved addresses")
        val book = follow<UserAddressesActivity>(search)
        // The rows load later, so the test polls for them; the list is then laid out by hand so
        // getChildAt has views to return.
        waitFor { book.adapter.items.size == 2 }
        book.recyclerView.measure(0, 0); book.recyclerView.layout(0, 0, 1000, 4000)
        return book
    }

    private fun UserAddressesActivity.menuOf(row: Int): ShadowPopupMenu {
        recyclerView.getChildAt(row).findViewById<TextView>(R.id.address_menu).performClick()
        // The popup is read back as the latest one shown, so each pick acts on the menu opened
        // just before it.
        return shadowOf(ShadowPopupMenu.getLatestPopupMenu())
    }

    private fun ShadowPopupMenu.pick(title: String) {
        val menu = ShadowPopupMenu.getLatestPopupMenu().menu
        val item = (0 until menu.size()).map { menu.getItem(it) }.first { it.title == title }
        // The menu is never drawn, so the shadow's stored listener is called directly with the
        // item; idle then runs the work it posts.
        onMenuItemClickListener.onMenuItemClick(item)
        idle()
    }

    @Test
    fun rowsFooterAndServerSentMenuItems() {
        val book = openAddressBook()
        // Rows follow the server's save order: Home first, Work second.
        assertEquals("Home", book.recyclerView.getChildAt(0).findViewById<TextView>(R.id.address_title).text.toString())
        assertEquals("4 Park Road", book.recyclerView.getChildAt(1).findViewById<TextView>(R.id.address_subtitle).text.toString())

        book.findViewById<TextView>(R.id.zav_add_an_address).performClick()
        // The footer starts the address form for a result under the book's REQUEST_ADDRESS_FORM
        // code.
        val form = shadowOf(book).nextStartedActivityForResult
        assertEquals(UserAddressesActivity.REQUEST_ADDRESS_FORM, form.requestCode)
        assertEquals(AddressFormActivity::class.java.name, form.intent.component!!.className)

        book.menuOf(1).pick("Delivery instructions")
        // Work's menu holds these four items in this order.
        assertEquals(listOf("Edit", "Delete", "Delivery instructions", "Details"),
            (0 until ShadowPopupMenu.getLatestPopupMenu().menu.size()).map { ShadowPopupMenu.getLatestPopupMenu().menu.getItem(it).title.toString() })
        // The instructions open in an AlertDialog whose message is Work's note.
        val instructions = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Ring twice", instructions.findViewById<TextView>(android.R.id.message)!!.text.toString())

        book.menuOf(0).pick("Details")
        val sheet = book.supportFragmentManager.findFragmentByTag("ConsumerGenericBottomSheet") as ConsumerGenericBottomSheet
        // The details sheet shows the alias and the address on two lines.
        assertEquals("Home\n12 Main Street", (sheet.view as TextView).text.toString())
    }

    @Test
    fun eachRowSharesItsAddressRunsItsBottomButtonAndProceedsWithIt() {
        val book = openAddressBook()
        fun row(index: Int) = book.recyclerView.getChildAt(index)
        row(1).findViewById<TextView>(R.id.btn_share).performClick()
        // The share intent is started after the click returns, so the test polls for it.
        waitFor { shadowOf(book).peekNextStartedActivity() != null }
        // The started intent is a chooser; the share intent itself sits in its EXTRA_INTENT.
        val shared = shadowOf(book).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The text joins the alias, the address and a geo pair of Work's coordinates.
        assertEquals("Work: 4 Park Road (geo:13.0,77.7)", shared.getStringExtra(Intent.EXTRA_TEXT))
        // The tap is tracked with the address's server id as the entity id.
        assertTrue(Jumbo.pendingTrackingEvents.any { it.eventName == "ShareAddressTapped" && it.entityId == server.saved()[1].id.toString() })

        // Work's bottom button shows its delivery instructions, while Home's opens the details
        // sheet.
        assertEquals("Delivery instructions", row(1).findViewById<TextView>(R.id.bottom_button).text.toString())
        row(1).findViewById<TextView>(R.id.bottom_button).performClick()
        assertEquals("Ring twice", (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)!!.text.toString())
        row(0).findViewById<TextView>(R.id.bottom_button).performClick()
        idle()
        val sheet = book.supportFragmentManager.findFragmentByTag("ConsumerGenericBottomSheet") as ConsumerGenericBottomSheet
        assertEquals("Home\n12 Main Street", (sheet.view as TextView).text.toString())

        // Tapping the row body picks the address: the book finishes with it as its result.
        row(0).findViewById<android.view.View>(R.id.zli_user_address).performClick()
        assertTrue(book.isFinishing)
        assertEquals("12 Main Street", (book.result()!!.getSerializableExtra("extra_user_address") as AddressResultModel).address!!.address)
        // The address goes on from the search to its caller.
        shadowOf(search).receiveResult(book.intent, android.app.Activity.RESULT_OK, book.result())
        // receiveResult hands the book's result to the search as if the book had returned; idle
        // runs the search's handling.
        idle()
        assertTrue(search.isFinishing)
        assertEquals("12 Main Street", (search.result()!!.getSerializableExtra("extra_user_address") as AddressResultModel).address!!.address)
    }

    @Test
    fun editOpensTheOldOrNewScreenByTheFlagAndDeleteAsksFirst() {
        val book = openAddressBook()
        book.menuOf(0).pick("Edit")
        val old = shadowOf(book).nextStartedActivityForResult
        // With the v3 flag unset, Edit opens the older location search for a result, with the
        // address in its starter config.
        assertEquals(ConsumerLocationSearchActivity::class.java.name, old.intent.component!!.className)
        assertEquals(UserAddressesActivity.REQUEST_LOCATION_SEARCH, old.requestCode)
        val config = old.intent.getSerializableExtra(LocationSearchActivity.EXTRA_CONFIG) as LocationSearchActivityStarterConfig
        assertEquals("12 Main Street", config.address!!.address)
        // Edit also records an AddressBookCreateSession event.
        assertTrue(Jumbo.pendingTrackingEvents.any { it.eventName == "AddressBookCreateSession" })

        // commit writes the flag synchronously, so the next Edit already reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("application_settings", Context.MODE_PRIVATE)
            .edit().putBoolean("is_add_address_v3_enabled", true).commit()
        book.menuOf(1).pick("Edit")
        val new = shadowOf(book).nextStartedActivityForResult
        assertEquals(UserAddressesActivity.REQUEST_ADDRESS_FORM, new.requestCode)
        val initModel = new.intent.getSerializableExtra(AddressFormActivity.EXTRA_INIT_MODEL) as AddressFormInitModel
        // The new form is told which address to edit by its server id, and its SaveAddressFragment
        // then loads Work's text.
        assertEquals(server.saved()[1].id, initModel.addressId)
        val form = Robolectric.buildActivity(AddressFormActivity::class.java, new.intent).setup().get()
        val fragment = form.supportFragmentManager.findFragmentByTag(SaveAddressFragment.TAG) as SaveAddressFragment
        waitFor { fragment.viewmodel.currentAddress == "4 Park Road" }

        book.menuOf(0).pick("Delete")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(Dialog.BUTTON_NEGATIVE).performClick()
        // Cancelling the confirmation must leave both addresses on the server.
        idle()
        assertEquals(2, server.saved().size)
        book.menuOf(0).pick("Delete")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(Dialog.BUTTON_POSITIVE).performClick()
        // Confirming deletes Home on the server, and the book reloads to one row, leaving only
        // Work.
        waitFor { book.adapter.items.size == 1 }
        assertEquals(listOf("Work"), server.saved().map { it.alias })
    }

    /** Edit (the location search), then Add address: the map starts at the address, and the confirmed pin is its new place in the book. */
    @Test
    fun editMovesTheAddressToTheConfirmedPin() {
        // The shared LocationKitManager state is cleared so no earlier fix, snapping setting or
        // selection moves the map's start away from the address.
        LocationKitManager.getInstance().locationData.run { lastLocation = null; gpsSnappingConfig = null; selectedLocation = null }
        val book = openAddressBook()
        book.menuOf(0).pick("Edit")
        val started = shadowOf(book).nextStartedActivityForResult
        // The search activity started by Edit is built from the recorded intent, since Robolectric
        // does not launch it.
        val edit = Robolectric.buildActivity(ConsumerLocationSearchActivity::class.java, started.intent).setup().get()
        val list = (edit.supportFragmentManager.findFragmentByTag("SelectLocationFragment") as LocationSearchFragment).binding.recyclerView
        waitFor { list.rows().size == 5 }
        list.click("Add address")
        val confirm = edit.supportFragmentManager.findFragmentByTag(ConfirmLocationFragment.TAG) as ConfirmLocationFragment
        val map = confirm.childFragmentManager.findFragmentByTag(LocationMapFragment.TAG) as LocationMapFragment
        // The map opens on the edited address, so its title reads Home.
        waitFor { map.binding.addressTitle.text.toString() == "Home" }
        map.binding.map.moveCamera(LatLng(12.95, 77.65))
        // Away from any saved address, the title shows the coordinates to four decimals.
        waitFor { map.binding.addressTitle.text.toString() == "12.9500, 77.6500" }
        confirm.confirmButton!!.performClick()
        waitFor { edit.isFinishing }
        // The book receives the edit's result under the request it started.
        shadowOf(book).receiveResult(started.intent, android.app.Activity.RESULT_OK, edit.result())
        waitFor { book.adapter.items.firstOrNull()?.address?.lat == 12.95 }
        book.recyclerView.measure(0, 0); book.recyclerView.layout(0, 0, 1000, 4000)
        // Still two rows: the edit moved Home rather than adding an address. It keeps its alias,
        // and its subtitle now shows the new coordinates.
        assertEquals(2, book.adapter.items.size)
        assertEquals("Home", book.recyclerView.getChildAt(0).findViewById<TextView>(R.id.address_title).text.toString())
        assertEquals("12.9500, 77.6500", book.recyclerView.getChildAt(0).findViewById<TextView>(R.id.address_subtitle).text.toString())
    }
}
