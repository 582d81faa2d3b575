/*
 * Covers the home shell's tabs, the floating PiP video and back-stack pausing under Robolectric.
 * start() stores an access token, builds SplashActivity (which must finish) and builds
 * HomeActivity from the splash's started intent. showPip() turns the video on through the view
 * model's pipEvent. touch() sends raw motion events straight to a view, so drags, taps and where a
 * tap lands can be checked by their numbers against the video's position, the PiP source rect hint
 * and the collapse status. One test uses HomeStandIn's server instead of start() to read the
 * served fonts.
 */
package com.application.zomato.tabbed.home

import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.application.zomato.activities.SplashActivity
import com.application.zomato.login.ZomatoActivity
import com.application.zomato.tabbed.fragment.TabsFragment
import com.zomato.commons.events.Event
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.NonContainerVideoAllControlsType1VM
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.SnippetVideoConfig
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoData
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
import com.zomato.commons.helpers.BasePreferencesManager

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Starts the launcher, logged in, and follows it into the home shell. */
    private fun start(): HomeActivity {
        BasePreferencesManager.putString(ZomatoActivity.ACCESS_TOKEN, "token")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // A logged-in splash finishes at once, having started the next activity.
        assertTrue(splash.isFinishing)
        val next = shadowOf(splash).nextStartedActivity
        return Robolectric.buildActivity(HomeActivity::class.java, next).setup().get().also { idle() }
    }

    private fun HomeActivity.showPip(): ZFloatingVideoView {
        getHomeViewModel().pipEvent.value = Event(true)
        // Half a second of looper time lets the video's ease-in finish, so translationY is already
        // 0 when checked.
        idle(500)
        return getBinding().floatingVideo
    }

    /**
     * Each call makes a new event with zero down and event times and no meta state, and dispatches
     * it directly to the view, bypassing the window.
     */
    private fun touch(view: View, action: Int, x: Float, y: Float) =
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))

    @Test
    fun launcherOpensHomeWithItsTabs() {
        val home = start()
        val tabs = home.getBinding().tabsContainer
        // This test uses start() without HomeStandIn, so the three tabs and the first tab's title
        // come from the home's own setup.
        assertEquals(listOf("Delivery", "Dining", "Live"), (0 until tabs.childCount).map { (tabs.getChildAt(it) as TextView).text })
        assertTrue(tabs.getChildAt(0).isSelected)
        assertEquals("Delivery", home.pagerAdapter!!.getFragment(0)!!.requireView().findViewById<TextView>(R.id.tab_title)!!.text)
    }

    @Test
    fun selectingATabChangesThePage() {
        val home = start()
        val tabs = home.getBinding().tabsContainer
        tabs.getChildAt(2).performClick()
        idle()
        assertEquals(2, home.getBinding().viewPager.currentItem)
        // The tab at index 2 is "Live", so the view model stores the tab's title as its id.
        assertEquals("Live", home.getHomeViewModel().selectedTabId)
        assertTrue(tabs.getChildAt(2).isSelected)
        assertFalse(tabs.getChildAt(0).isSelected)
    }

    @Test
    fun tabTitlesTakeTheHomesFonts() {
        val server = HomeStandIn.start()
        try {
            val home = HomeStandIn.openHome()
            val tabs = home.getBinding().tabsContainer
            tabs.getChildAt(1).performClick()
            idle()
            val scale = home.resources.displayMetrics.scaledDensity
            // textSize is in pixels; dividing by scaledDensity gives sp, so after selecting tab 1
            // it reads 16 sp and the others 13.
            assertEquals(listOf(13f, 16f, 13f), (0 until tabs.childCount).map { (tabs.getChildAt(it) as TextView).textSize / scale })
        } finally {
            HomeStandIn.stop(server)
        }
    }

    @Test
    fun floatingVideoEasesInDragsAndCollapsesOnTap() {
        val home = start()
        val video = home.showPip()
        val container = home.getBinding().pipContainer
        assertEquals(View.VISIBLE, container.visibility)
        assertEquals(0f, container.translationY)

        // The video moves over the screen: x and y are its place there, and a drag to the left goes.
        val shown = Rect().also { video.getGlobalVisibleRect(it) }
        assertEquals(shown.left.toFloat(), video.x)
        touch(video, MotionEvent.ACTION_DOWN, 100f, 100f)
        touch(video, MotionEvent.ACTION_MOVE, 90f, 130f)
        touch(video, MotionEvent.ACTION_UP, 90f, 130f)
        // The drag from (100,100) to (90,130) moves the video by -10 in x and +30 in y.
        assertEquals(shown.left - 10f, video.x)
        assertEquals(shown.top + 30f, video.y)
        assertEquals(View.VISIBLE, container.visibility)
        // A move past the screen's right edge keeps x: the video stays whole on screen and the PiP hint follows it.
        touch(video, MotionEvent.ACTION_DOWN, 90f, 130f)
        touch(video, MotionEvent.ACTION_MOVE, 100f, 140f)
        // The first move, +10 from the down point, brings x back to shown.left and y to
        // shown.top+40. The second, +110, would pass the right edge, so x stays while y reaches
        // shown.top+50.
        touch(video, MotionEvent.ACTION_MOVE, 200f, 150f)
        touch(video, MotionEvent.ACTION_UP, 200f, 150f)
        idle(20)
        val hint = home.pipSourceRectHint!!
        // The hint follows the final position: the first rect moved 0 right and 50 down.
        assertEquals(Rect(shown).apply { offset(0, 50) }, hint)
        assertTrue(Rect(0, 0, home.resources.displayMetrics.widthPixels, home.resources.displayMetrics.heightPixels).contains(hint))
        // The tabs still take taps where the video is not; where the video lies over its controls, the video takes them.
        val screen = home.window.decorView
        // A tab away from the video still gets taps through the decor view.
        val tab = Rect().also { home.getBinding().tabsContainer.getChildAt(2).getGlobalVisibleRect(it) }
        touch(screen, MotionEvent.ACTION_DOWN, tab.exactCenterX(), tab.exactCenterY())
        touch(screen, MotionEvent.ACTION_UP, tab.exactCenterX(), tab.exactCenterY())
        idle()
        assertEquals(2, home.getBinding().viewPager.currentItem)
        val settings = Rect().also { home.getBinding().floatingVideoControls.settingsButton.getGlobalVisibleRect(it) }
        // The settings button must overlap the video's rect for the next tap to test that the
        // video takes it.
        assertTrue(settings.intersect(hint))
        touch(screen, MotionEvent.ACTION_DOWN, settings.exactCenterX(), settings.exactCenterY())
        touch(screen, MotionEvent.ACTION_UP, settings.exactCenterX(), settings.exactCenterY())
        // A tap over the video's controls collapses the PiP and records VIDEO_TAP.
        assertEquals(View.GONE, container.visibility)
        assertEquals(HomePipLifecycleObserver.PIPCollapseStatus.VIDEO_TAP, home.pipObserver.lastCollapseStatus)
    }

    @Test
    fun dragRulesOfTheFloatingVideo() {
        val home = start()
        val video = home.showPip()
        // A move that would take the view off screen keeps that axis where it was.
        touch(video, MotionEvent.ACTION_DOWN, 10f, 10f)
        // The x move of 4990 would leave the screen, so x stays at left, while y moves 30.
        touch(video, MotionEvent.ACTION_MOVE, 5000f, 40f)
        assertEquals(video.left.toFloat(), video.x)
        assertEquals(video.top + 30f, video.y)
        // Under 5 px of travel on an axis still counts as a tap, and a tap while collapsing counts for nothing.
        home.pipObserver.isCollapsing = true
        touch(video, MotionEvent.ACTION_UP, 5000f, 40f)
        assertNull(home.pipObserver.lastCollapseStatus)
        home.pipObserver.isCollapsing = false
        touch(video, MotionEvent.ACTION_DOWN, 10f, 10f)
        // x moves only 2 px while y moves 50, and the release still ends as VIDEO_TAP.
        touch(video, MotionEvent.ACTION_MOVE, 12f, 60f)
        touch(video, MotionEvent.ACTION_UP, 12f, 60f)
        assertEquals(HomePipLifecycleObserver.PIPCollapseStatus.VIDEO_TAP, home.pipObserver.lastCollapseStatus)
    }

    @Test
    fun tapWithoutExpandGoesToTheVideoControls() {
        val home = start()
        val video = home.showPip()
        // With expandOnTap = 0, a new HomeTouchListener is installed so a tap goes to the video
        // controls rather than collapsing.
        video.viewModelInteraction = NonContainerVideoAllControlsType1VM(VideoData(SnippetVideoConfig(expandOnTap = 0)))
        home.getBinding().floatingVideo.setOnTouchListener(HomeTouchListener(home.pipObserver, 0, video, video.viewModelInteraction))
        touch(video, MotionEvent.ACTION_DOWN, 20f, 20f)
        touch(video, MotionEvent.ACTION_UP, 20f, 20f)
        // The tap neither starts playback nor hides the container.
        assertFalse(video.isPlaying)
        assertEquals(View.VISIBLE, home.getBinding().pipContainer.visibility)
    }

    @Test
    fun pipEventThatIsNotTrueHidesTheVideo() {
        val home = start()
        home.showPip()
        // An Event whose value is not true, here a string, hides the video with status HIDDEN.
        home.getHomeViewModel().pipEvent.value = Event("yes")
        assertEquals(View.GONE, home.getBinding().pipContainer.visibility)
        assertEquals(HomePipLifecycleObserver.PIPCollapseStatus.HIDDEN, home.pipObserver.lastCollapseStatus)
    }

    @Test
    fun backStackPausesTheVisiblePageUntilItEmpties() {
        val home = start()
        val page = home.pagerAdapter!!.getFragment(0) as TabsFragment
        assertFalse(page.isBannerPaused)
        // A fragment added to the back stack pauses the visible page's banner; popping the stack
        // until it is empty resumes it.
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, Fragment()).addToBackStack(null).commit()
        idle()
        assertTrue(page.isBannerPaused)
        home.supportFragmentManager.popBackStack()
        idle()
        assertFalse(page.isBannerPaused)
    }
}
