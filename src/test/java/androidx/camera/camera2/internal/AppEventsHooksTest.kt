/*
 * Robolectric tests that run i_2 with an integer and check its effects on shared static state and
 * preferences. Case 1 empties e_2.c.events into f_2.persistedEvents, and case 5 writes
 * flowParamsMap as JSON. Case 4 sets b_2.g from the SessionInfo preference keys.
 */
package androidx.camera.camera2.internal

import android.preference.PreferenceManager
import org.robolectric.RuntimeEnvironment
import com.facebook.appevents.e_2
import com.facebook.appevents.f_2
import com.facebook.appevents.internal.b_2
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.library.locations.FlowSpecificLocationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class AppEventsHooksTest {

    /** A flush stores the queued events and leaves an empty queue; the flow params are cached as JSON. */
    @Test
    fun flushStoresQueuedEventsAndFlowParamsAreCached() {
        e_2.c.events.add("fb_mobile_activate_app")
        i_2(1).run()
        assertTrue(f_2.persistedEvents.contains("fb_mobile_activate_app"))
        assertTrue(e_2.c.events.isEmpty())

        FlowSpecificLocationManager.flowParamsMap["cart"] = hashMapOf("source" to "menu")
        i_2(5).run()
        // A map of maps gives a JSON object of objects, keyed by flow name.
        assertEquals("{\"cart\":{\"source\":\"menu\"}}", BasePreferencesManager.getString("cached_flow_specific_params", null))
    }

    /** The session is restored from the SDK's keys only when its id and both times are stored. */
    @Test
    fun sessionRestoredFromTheSdkKeys() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        // Cleared first so the null check below reflects only this run.
        b_2.g = null
        prefs.edit().putLong("com.facebook.appevents.SessionInfo.sessionStartTime", 100L).apply()
        i_2(4).run()
        // A start time alone leaves b_2.g unset.
        assertNull(b_2.g)

        val id = UUID.randomUUID()
        // apply() updates the in-memory preferences at once, so the run below already sees these
        // keys.
        prefs.edit().putLong("com.facebook.appevents.SessionInfo.sessionEndTime", 200L)
            .putString("com.facebook.appevents.SessionInfo.sessionId", id.toString())
            .putInt("com.facebook.appevents.SessionInfo.interruptionCount", 2).apply()
        i_2(4).run()
        // The stored id string is read back as the same UUID, and the interruption count of 2 is
        // kept.
        assertEquals(id, b_2.g!!.c)
        assertEquals(2, b_2.g!!.d)
        assertNull(b_2.g!!.f)
    }
}
