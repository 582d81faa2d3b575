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
import com.application.zomato.search.events.viewModel.EventsListViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.tabbed.home.HomeActivity
import com.google.gson.Gson
import com.zomato.commons.network.retrofit.RetrofitHelper
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.math.hypot

@RunWith(RobolectricTestRunner::class)
class EventsListTest {

    /** An event held by the events server, at a restaurant at (x, y) km on a flat map. */
    private class StoredEvent(val id: Int, val name: String, val locality: String?, val x: Double?, val y: Double?)

    private val stored = mutableListOf<StoredEvent>()

    /** The server's no-results flag (show_no_results_found), when it sends one. */
    private var noResultsFlag: Int? = null

    /** The events server on 127.0.0.1: gives each stored event with its distance from the asked place, when known. */
    private val server = MockWebServer().apply {
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val url = request.requestUrl!!
                if (url.encodedPath != "/events/list") return MockResponse().setResponseCode(404)
                val lat = url.queryParameter("lat")!!.toDouble()
                val lon = url.queryParameter("lon")!!.toDouble()
                val events = stored.map {
                    val distance = if (it.x == null || it.y == null) null else "%.1f km".format(hypot(it.x - lat, it.y - lon))
                    EventData(it.id, it.name, distance, EventData.Restaurant(it.name, it.locality?.let { l -> EventData.Location(l) }))
                }
                return MockResponse().setBody(Gson().toJson(mapOf("events" to events, "show_no_results_found" to noResultsFlag)))
            }
        }
    }

    @Before
    fun startServer() {
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, server.url("/").toString())
    }

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun rowsShowLocalityAndDistanceAndATapPicksTheEvent() {
        stored += StoredEvent(7, "Jazz brunch", "Indiranagar", 3.0, 4.0)
        stored += StoredEvent(8, "Quiz night", "Koramangala", null, null)
        stored += StoredEvent(9, "Pop-up", null, 1.0, 0.0)
        val page = openEventsPage()
        waitFor { page.viewModel().eventsLD.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        val list = page.findViewById<RecyclerView>(R.id.events_list)
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
        fun locality(position: Int) = row(position).findViewById<TextView>(R.id.event_locality).text.toString()
        // A known distance follows the locality; none means no separator; no locality leaves the line empty.
        assertEquals("Indiranagar | 5.0 km", locality(0))
        assertEquals("Koramangala", locality(1))
        assertEquals("", locality(2))
        // The footer follows the events, once.
        assertEquals(4, page.adapter.count())
        assertEquals(999, page.adapter.items[3].type)
        assertEquals(page.getString(R.string.app_home_disclaimer) + "\n" + page.getString(R.string.app_advertising_policy),
            (row(3) as TextView).text.toString())

        row(1).performClick()
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals("Quiz night", (shadowOf(page).resultIntent.getSerializableExtra(EventsListActivity.EXTRA_EVENT) as EventData).name)
    }

    @Test
    fun noFooterWhenTheServerFlagsNoResults() {
        stored += StoredEvent(7, "Jazz brunch", "Indiranagar", 3.0, 4.0)
        noResultsFlag = 1
        val page = openEventsPage()
        waitFor { page.viewModel().eventsLD.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(0), page.adapter.items.map { it.type })
    }

    @Test
    fun noFooterUnderAnEmptyList() {
        val page = openEventsPage()
        waitFor { page.viewModel().eventsLD.value != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, page.adapter.count())
    }

    private fun EventsListActivity.viewModel() = ViewModelProvider(this).get(EventsListViewModel::class.java)

    private fun openEventsPage(): EventsListActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("zomato://events?lat=0&lon=0"))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        return Robolectric.buildActivity(EventsListActivity::class.java, shadowOf(home).nextStartedActivity).setup().visible().get()
    }
}
