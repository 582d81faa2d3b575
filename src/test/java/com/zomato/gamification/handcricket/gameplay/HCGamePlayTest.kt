/*
 * Drives the hand cricket screens under Robolectric from a deep link through SplashActivity and
 * HomeActivity into HandCricketActivity. Each hop builds the next activity from the intent the
 * previous one started. The first test taps the match tooltip and checks where its link leads. The
 * second walks from room 32 through the match into room 31, then exercises that room's code and
 * its centre and bottom buttons, the Mqtt events it records, and the return to room 32.
 * StandIns.start() runs before the splash is built, and the base URL property is cleared after
 * each test.
 */
package com.zomato.gamification.handcricket.gameplay

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.application.zomato.activities.SplashActivity
import com.application.zomato.standins.StandIns
import com.application.zomato.tabbed.home.HomeActivity
import com.library.zomato.jumbo2.Jumbo
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.gamification.handcricket.HandCricketActivity
import com.zomato.library.locations.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HCGamePlayTest {

    /**
     * System properties live for the whole JVM, so a base URL left behind by one test would reach
     * the next test run in the same process.
     */
    @After
    fun forgetServers() {
        System.clearProperty(RetrofitHelper.BASE_URL_PROPERTY)
    }

    /** The data file's match: its tooltip's image, served by the game's stand-in, is drawn, and a tap opens the tooltip's link. */
    @Test
    fun theMatchTooltipsImageShowsAndOpensItsLink() {
        StandIns.start()
        // The deep link only names the match; the splash forwards it to HomeActivity, which in
        // turn starts the game screen.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("zomato://hand_cricket?match_id=31"))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        val intent = shadowOf(home).nextStartedActivity
        // Resolving through the package manager checks that the manifest routes the forwarded
        // intent to HandCricketActivity, not just that some intent was started.
        assertEquals(HandCricketActivity::class.java.name, home.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        val game = Robolectric.buildActivity(HandCricketActivity::class.java, intent).setup().get()

        // The fragment's root is a ViewGroup whose first child is the tooltip image; single()
        // fails the test if more than one fragment is attached.
        val tooltip = (game.supportFragmentManager.fragments.single().requireView() as ViewGroup).getChildAt(0) as ImageView
        // The image is set after loading, so the test polls until a drawable is present before
        // tapping.
        waitFor { tooltip.drawable != null }
        tooltip.performClick()
        val opened = shadowOf(game).nextStartedActivity
        assertEquals(HandCricketActivity::class.java.name, game.packageManager.resolveActivity(opened, 0)!!.activityInfo.name)
        // The tooltip's link names the room by its room_id parameter, 31.
        assertEquals("31", opened.data!!.getQueryParameter("room_id"))
    }

    /**
     * Room 32's game button opens the match, whose tooltip opens room 31: its code and its centre and bottom buttons show
     * and act; it subscribes to its live updates (the client can't connect), its bottom button leaves it and it
     * unsubscribes as it ends. Back in room 32, that room stays open and its button acts again.
     */
    @Test
    fun theRoomsCodeAndButtonsActAndLeavingEndsIt() {
        StandIns.start()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("zomato://hand_cricket?room_id=32"))).setup().get()
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // Room 32 is kept as a controller rather than an activity, so it can be paused, stopped
        // and later restarted.
        val room32 = Robolectric.buildActivity(HandCricketActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        // The second child of the room's page is its game button, which stays hidden until the
        // room has loaded.
        val button32 = (room32.get().supportFragmentManager.fragments.single().requireView() as ViewGroup).getChildAt(1)
        waitFor { button32.visibility == View.VISIBLE }
        button32.performClick()
        val match = Robolectric.buildActivity(HandCricketActivity::class.java, shadowOf(room32.get()).nextStartedActivity).setup()
        // Room 32 is stopped only after the match is set up, matching Android's order, where the
        // previous screen stops once the next one shows.
        room32.pause().stop()
        val tooltip = (match.get().supportFragmentManager.fragments.single().requireView() as ViewGroup).getChildAt(0) as ImageView
        waitFor { tooltip.drawable != null }
        tooltip.performClick()
        // Events recorded so far are dropped under the list's own lock, so the Mqtt check below
        // sees only what room 31 records.
        synchronized(Jumbo.pendingEvents) { Jumbo.pendingEvents.clear() }
        val controller = Robolectric.buildActivity(HandCricketActivity::class.java, shadowOf(match.get()).nextStartedActivity).setup()
        match.pause().stop()
        val room = controller.get()
        val page = room.supportFragmentManager.fragments.single().requireView() as ViewGroup
        // The room page's first three children are, in order, the code text, the centre button and
        // the bottom button.
        val (code, start, leave) = (0..2).map { page.getChildAt(it) }
        waitFor { code.visibility == View.VISIBLE }
        assertEquals("K7Q2", (code as TextView).text.toString())
        assertEquals(View.VISIBLE, leave.visibility)

        code.performClick()
        // Tapping the code opens a link whose page parameter is rewards.
        assertEquals("rewards", shadowOf(room).nextStartedActivity.data!!.getQueryParameter("page"))
        start.performClick()
        // The centre button takes no more taps while the match opens.
        assertFalse(start.isEnabled)
        // The centre button's link opens match 31.
        assertEquals("31", shadowOf(room).nextStartedActivity.data!!.getQueryParameter("match_id"))
        leave.performClick()
        assertTrue(room.isFinishing)
        // The room is destroyed before the events are read, because the unsubscribe event is
        // expected only as it ends.
        controller.pause().stop().destroy()
        // Only event names starting with Mqtt are kept, and their order counts: connect, then the
        // failed connection, then unsubscribe.
        val mqtt = synchronized(Jumbo.pendingEvents) { Jumbo.pendingEvents.map { it.eventName }.filter { it!!.startsWith("Mqtt") } }
        assertEquals(listOf("MqttConnect", "MqttConnectionFailed", "MqttUnsubscribe"), mqtt)
        // Restarting room 32 brings it back to the foreground; its button must be enabled again,
        // although its own tap disabled it earlier.
        room32.restart().start().resume()
        assertFalse(room32.get().isFinishing)
        assertTrue(button32.isEnabled)
    }
}
