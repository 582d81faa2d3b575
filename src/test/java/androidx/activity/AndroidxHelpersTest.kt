/*
 * Robolectric tests that start HomeActivity and show its floating video. They then check how the
 * PiP source-rect hint follows the video's layout, how back presses are consumed, and which
 * trim-memory levels hide the video. startHomeWithVideo stores an access token before the splash
 * runs, builds the home from the intent the splash started, and sends a true pipEvent; each test
 * depends on that setup.
 */
package androidx.activity

import android.content.ComponentCallbacks2
import android.graphics.Rect
import android.os.Looper
import android.view.View
import com.application.zomato.activities.SplashActivity
import com.application.zomato.login.ZomatoActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.application.zomato.tabbed.home.HomePipLifecycleObserver.PIPCollapseStatus
import com.zomato.commons.events.Event
import com.zomato.commons.helpers.BasePreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The AndroidX helpers (back handler, bounds-change listener, trim-memory listeners) on the home's floating video. */
@RunWith(RobolectricTestRunner::class)
class AndroidxHelpersTest {
    /**
     * Advances the main looper's clock by ms and runs what falls due; 0 runs only tasks already
     * due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun startHomeWithVideo(): HomeActivity {
        BasePreferencesManager.putString(ZomatoActivity.ACCESS_TOKEN, "token")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        idle()
        home.getHomeViewModel().pipEvent.value = Event(true)
        // Gives the shown video half a second to settle before the tests read its bounds.
        idle(500)
        return home
    }

    @Test
    fun backCollapsesTheFloatingVideoAndItsBoundsBecomeThePipHint() {
        val home = startHomeWithVideo()
        val container = home.getBinding().pipContainer
        val video = home.getBinding().floatingVideo
        // Slid in, the video's place on screen is the hint.
        assertEquals(Rect().also { assertTrue(video.getGlobalVisibleRect(it)) }, home.pipSourceRectHint)
        // Bounds 10..110 by 20..70 give a 100 by 50 hint.
        video.layout(10, 20, 110, 70)
        idle()
        val hint = home.pipSourceRectHint!!
        assertEquals(100, hint.width())
        assertEquals(50, hint.height())
        // The same bounds laid out again send no new hint.
        video.layout(10, 20, 110, 70)
        idle()
        // Identity rather than equality, since a fresh but equal Rect would also pass equals.
        assertTrue(hint === home.pipSourceRectHint)

        // The first back is taken by the video: the container goes GONE and the observer records
        // HIDDEN while the activity stays open.
        home.onBackPressedDispatcher.onBackPressed()
        assertEquals(View.GONE, container.visibility)
        assertEquals(PIPCollapseStatus.HIDDEN, home.pipObserver.lastCollapseStatus)
        assertFalse(home.isFinishing)
        // With the video gone, back leaves the home.
        home.onBackPressedDispatcher.onBackPressed()
        assertTrue(home.isFinishing)
    }

    @Test
    fun onlyCriticalMemoryPressureHidesTheFloatingVideo() {
        val home = startHomeWithVideo()
        // A null lastCollapseStatus means no collapse has been recorded yet.
        home.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW)
        assertEquals(View.VISIBLE, home.getBinding().pipContainer.visibility)
        assertNull(home.pipObserver.lastCollapseStatus)
        // Leaving the app hides its UI, which is no memory pressure.
        home.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
        assertEquals(View.VISIBLE, home.getBinding().pipContainer.visibility)
        assertNull(home.pipObserver.lastCollapseStatus)
        home.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL)
        assertEquals(View.GONE, home.getBinding().pipContainer.visibility)
        assertEquals(PIPCollapseStatus.HIDDEN, home.pipObserver.lastCollapseStatus)
    }
}
