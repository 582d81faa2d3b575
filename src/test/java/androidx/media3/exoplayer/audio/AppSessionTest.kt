/*
 * Takes the splash and home activities through pause and resume and checks the static fields of
 * b_2 and the session values in default preferences. An empty task is submitted to b_2.c and
 * waited on so that earlier queued work has finished before any field is read. b_2.g is cleared
 * after start, so the session checked afterwards comes only from pausing the home.
 */
package androidx.media3.exoplayer.audio

import android.os.Looper
import android.preference.PreferenceManager
import com.application.zomato.activities.SplashActivity
import com.application.zomato.login.ZomatoActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.facebook.appevents.internal.b_2
import com.zomato.commons.helpers.BasePreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppSessionTest {

    /** Leaving the home stores the app-events session with its last event time and starts the timeout; coming back stops it. */
    @Test
    fun pausingTheHomeStoresTheSessionAndResumingStopsItsTimeout() {
        // A stored token makes the splash start the home; its next intent is used to build
        // HomeActivity.
        BasePreferencesManager.putString(ZomatoActivity.ACCESS_TOKEN, "token")
        b_2.f.set(0) // activities of earlier tests in this process were never paused
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val next = shadowOf(splash.get()).nextStartedActivity
        // The splash is paused before the home starts, as when one activity hands over to the
        // next.
        splash.pause()
        val home = Robolectric.buildActivity(HomeActivity::class.java, next).setup()
        shadowOf(Looper.getMainLooper()).idle()
        b_2.c.submit {}.get()
        b_2.g = null

        val before = System.currentTimeMillis()
        home.pause()
        b_2.c.submit {}.get()
        val session = b_2.g!!
        // a is set at or after the pause and b equals it; the same a is written as the end time.
        assertTrue(session.a >= before)
        assertEquals(session.a, session.b)
        val prefs = PreferenceManager.getDefaultSharedPreferences(home.get())
        assertEquals(session.a, prefs.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0L))
        assertEquals(session.c.toString(), prefs.getString("com.facebook.appevents.SessionInfo.sessionId", null))
        // b_2.d is expected to be set after the pause and cleared again by resume.
        assertNotNull(b_2.d)

        home.resume()
        assertNull(b_2.d)
    }
}
