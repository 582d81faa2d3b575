package com.application.zomato.search.events

import com.zomato.library.locations.waitFor
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.activities.SplashActivity
import com.application.zomato.search.events.model.EventData
import com.application.zomato.search.events.view.EventsListActivity
import com.application.zomato.search.events.viewModel.EventsAdapter
import com.application.zomato.search.events.viewModel.EventsListViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.tabbed.home.HomeActivity
import com.zomato.commons.network.retrofit.RetrofitHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventsListTest {

    private val server = EventsServerStandIn()

    @Before
    fun startServer() {
        // The property is set in @Before, ahead of building any activity, so the page's request
        // uses this server.
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, server.server.url("/").toString())
    }

    @After
    fun stopServer() = server.server.shutdown()

    @Test
    fun rowsShowTheEventsNearThePlaceWithLocalityAndDistanceAndATapPicksTheEvent() {
        // 0.03 and 0.04 degrees put the event 0.05 degrees from the origin, about 5.6 km at
        // roughly 111 km per degree, inside 10 km.
        server.events += EventsServerStandIn.Event(7, "Jazz brunch", "Indiranagar", 0.03, 0.04)
        // Without coordinates this event has no distance and is not among the shown events.
        server.events += EventsServerStandIn.Event(8, "Quiz night", "Koramangala", null, null)
        // At 0.009 degrees, about 1 km away, this event is shown, but it has no locality.
        server.events += EventsServerStandIn.Event(9, "Pop-up", null, 0.009, 0.0)
        // At 0.6 degrees, about 67 km away, this event falls outside 10 km and is dropped.
        server.events += EventsServerStandIn.Event(10, "Wine tasting", "Saket", 0.6, 0.0)
        val page = openEventsPage("zomato://events?lat=0&lon=0")
        waitFor { page.viewModel().eventsLD.value != null }
        // The LiveData value may arrive before the adapter update runs on the main looper, so
        // idling is needed before reading rows.
        shadowOf(Looper.getMainLooper()).idle()
        val list = page.findViewById<RecyclerView>(R.id.events_list)
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
        fun locality(position: Int) = row(position).findViewById<TextView>(R.id.event_locality).text.toString()
        // Only the events within 10 km of the place (0.6 degrees north is 67 km), each with its distance in km after the
        // locality; no locality leaves the line empty.
        assertEquals(listOf("Jazz brunch", "Pop-up"), page.adapter.items.filterIsInstance<EventsAdapter.EventRow>().map { it.event.name })
        assertEquals("Indiranagar | 5.6 km", locality(0))
        // A null locality gives an empty line, with no distance shown either.
        assertEquals("", locality(1))
        // The footer follows the events, once.
        assertEquals(3, page.adapter.count())
        assertEquals(999, page.adapter.items[2].type)
        assertEquals(page.getString(R.string.app_home_disclaimer) + "\n" + page.getString(R.string.app_advertising_policy),
            (row(2) as TextView).text.toString())

        row(0).performClick()
        // A tap finishes the page with RESULT_OK and puts the picked event in the result intent as
        // a serializable extra.
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals("Jazz brunch", (shadowOf(page).resultIntent.getSerializableExtra(EventsListActivity.EXTRA_EVENT) as EventData).name)
    }

    /** A place far from every event: the server flags no results, and the page shows none and no footer. */
    @Test
    fun aFarPlaceShowsNoResults() {
        server.events += EventsServerStandIn.Event(7, "Jazz brunch", "Indiranagar", 3.0, 4.0)
        val page = openEventsPage("zomato://events?lat=50&lon=50")
        waitFor { page.viewModel().eventsLD.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        // The server flags no results through the repository's footer, and the adapter then holds
        // no rows at all.
        assertEquals(1, page.viewModel().repo.footer!!.showNoResultsFound)
        assertEquals(0, page.adapter.count())
    }

    /**
     * ViewModelProvider scoped to the activity returns the instance the activity already holds.
     */
    private fun EventsListActivity.viewModel() = ViewModelProvider(this).get(EventsListViewModel::class.java)

    private fun openEventsPage(link: String): EventsListActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // visible() attaches the window so the RecyclerView lays out its rows;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        return Robolectric.buildActivity(EventsListActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()
    }
}
