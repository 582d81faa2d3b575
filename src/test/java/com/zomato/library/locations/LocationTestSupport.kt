/*
 * Shared helpers for the Robolectric tests: stepping the main looper, polling for results from
 * background work and local servers, starting the home screen, following started activities, and
 * reading RecyclerView rows. Tests chain them in order: startServer, then startHome, then
 * openLocationSearch, then follow and click, with waitFor between steps whose results arrive
 * later.
 */
package com.zomato.library.locations

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.activities.SplashActivity
import com.application.zomato.login.ZomatoActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.zomato.library.locations.network.LocationsApi
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.library.locations.server.AddressServer
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.zomato.commons.helpers.BasePreferencesManager

/**
 * Advances the main looper's clock by ms and runs every task due by then; with 0 it runs only what
 * is already due.
 */
fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Runs the main looper until a local server's answer has arrived and the condition holds. */
fun waitFor(condition: () -> Boolean) {
    // Up to 2000 rounds, each idling the looper and then sleeping 10 ms of real time so other
    // threads can deliver, gives about 20 seconds before the test fails.
    repeat(2000) {
        idle()
        if (condition()) return
        Thread.sleep(10)
    }
    fail("condition not met")
}

/** Starts the address server stand-in with the given addresses saved through the app's own API. */
fun startServer(vararg addresses: Pair<String, String>): AddressServer = AddressServer().start().also {
    // Address i is saved at latitude 12.9 + i and longitude 77.6 + i, so the first sits at 12.9,
    // 77.6 and the second at 13.9, 78.6.
    addresses.forEachIndexed { i, (alias, text) ->
        LocationsApi.create().saveAddress(null, alias, text, 12.9 + i, 77.6 + i).execute()
    }
}

fun startHome(): HomeActivity {
    // An access token is stored before the splash is built.
    BasePreferencesManager.putString(ZomatoActivity.ACCESS_TOKEN, "token")
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get().also { idle() }
}

inline fun <reified T : Activity> follow(from: Activity): T {
    val next = shadowOf(from).nextStartedActivity
    // Fails unless the next started activity's component is T; otherwise it builds that activity
    // and idles.
    assertTrue(next.component!!.className == T::class.java.name)
    return Robolectric.buildActivity(T::class.java, next).setup().get().also { idle() }
}

fun RecyclerView.rows(): List<TextView> {
    // Without a measure and layout pass the RecyclerView has no child views to return. Every child
    // is cast to TextView, so a row of any other type fails the cast.
    measure(0, 0); layout(0, 0, 1000, 4000)
    return (0 until childCount).map { getChildAt(it) as TextView }
}

/**
 * Clicks the first row whose text contains the given text; first throws if no row does.
 */
fun RecyclerView.click(text: String) = rows().first { it.text.contains(text) }.performClick().also { idle() }

fun Activity.result(): Intent? = shadowOf(this).resultIntent

/** Opens the location search from the home's location bar; its list once it shows [rows] rows. */
fun HomeActivity.openLocationSearch(rows: Int): Pair<LocationSearchActivity, RecyclerView> {
    getBinding().locationBar.performClick()
    val search = follow<LocationSearchActivity>(this)
    // The search list lives in the fragment tagged SelectLocationFragment.
    val list = (search.supportFragmentManager.findFragmentByTag("SelectLocationFragment") as LocationSearchFragment).binding.recyclerView
    waitFor { list.rows().size == rows }
    return search to list
}
