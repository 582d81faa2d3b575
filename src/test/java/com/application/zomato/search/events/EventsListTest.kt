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
        System.setProperty(RetrofitHelper.BASE_URL_PROPERTY, server.server.url("/").toString())
    }

    @After
    fun stopServer() = server.server.shutdown()

    @Test
    fun rowsShowLocalityAndDistanceAndATapPicksTheEvent() {
        server.events += EventsServerStandIn.Event(7, "Jazz brunch", "Indiranagar", 3.0, 4.0)
        server.events += EventsServerStandIn.Event(8, "Quiz night", "Koramangala", null, null)
        server.events += EventsServerStandIn.Event(9, "Pop-up", null, 1.0, 0.0)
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
        server.events += EventsServerStandIn.Event(7, "Jazz brunch", "Indiranagar", 3.0, 4.0)
        server.noResultsFlag = 1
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
