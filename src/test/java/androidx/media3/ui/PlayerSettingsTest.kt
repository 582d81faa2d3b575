package androidx.media3.ui

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.media3.common.C
import androidx.media3.exoplayer.x0
import com.application.zomato.tabbed.home.HomeStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayerSettingsTest {

    /**
     * Advances the paused main looper by 500 ms and runs every task due in that time, so posted
     * layout and click work has finished before the next assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    /**
     * JUnit makes a new instance for each test, so each test starts its own server here, and stop
     * shuts it down after that test.
     */
    private val server = HomeStandIn.start()

    @After
    fun stop() = HomeStandIn.stop(server)

    /** Starts the launcher, logged in, follows it home: the home's data shows the floating video with its controls. */
    private fun startControls(): PlayerControlView {
        val home = HomeStandIn.openHome()
        assertEquals(View.VISIBLE, home.getBinding().pipContainer.visibility)
        return home.getBinding().floatingVideoControls
    }

    /** The row at [position] of the list the popup shows, scrolled into view. */
    private fun PlayerControlView.row(position: Int): View {
        // The holder for an off-screen position stays null until the list scrolls there and lays
        // out, hence the scroll and idle before the lookup. The !! fails the test if the row is
        // still not bound.
        settingsView.scrollToPosition(position)
        idle()
        return settingsView.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Scrolls to each position in turn, so even a list longer than the popup yields one bound view
     * per adapter position, in order.
     */
    private fun PlayerControlView.rows() = (0 until settingsView.adapter!!.itemCount).map { row(it) }

    /**
     * Assumes every row is a ViewGroup whose first two children are TextViews, the label and its
     * current value, for example ["Playback speed", "Normal"].
     */
    private fun View.texts() = (0..1).map { ((this as android.view.ViewGroup).getChildAt(it) as TextView).text.toString() }

    /**
     * The click must show the popup at once. Its top-level rows are then read through the same
     * list that the sub-menus later fill.
     */
    private fun PlayerControlView.openSettings(): List<View> {
        settingsButton.performClick()
        assertTrue(settingsWindow.isShowing)
        return rows()
    }

    @Test
    fun settingsPopupPicksSpeedAudioAndSubtitlesAndRowsFollow() {
        val controls = startControls()
        // The controls draw on their own opaque background, not straight over the page under them.
        assertEquals(255, (controls.background as android.graphics.drawable.ColorDrawable).alpha)
        val player = controls.player as x0
        // The video's playlist names two audio tracks and a subtitle language.
        repeat(100) { if (player.currentTracks.groups.isEmpty()) { Thread.sleep(10); idle() } }

        var rows = controls.openSettings()
        assertEquals(listOf("Playback speed", "Normal"), rows[0].texts())
        assertEquals(listOf("Audio", "Auto"), rows[1].texts())

        // The speed sub-menu replaces the list's contents, so position 5 is now a speed option
        // rather than a top-level row.
        rows[0].performClick()
        val speed = controls.row(5)
        assertEquals("1.5x", speed.texts()[0])
        speed.performClick()
        assertEquals(1.5f, player.playbackSpeed)
        // Choosing an option closes the popup. The next opening shows the chosen value as the
        // speed row's second text.
        assertFalse(controls.settingsWindow.isShowing)

        rows = controls.openSettings()
        assertEquals("1.5x", rows[0].texts()[1])
        rows[1].performClick()
        val audio = controls.rows()
        assertEquals(listOf("Auto", "English", "Hindi"), audio.map { it.texts()[0] })
        // Row 2 is Hindi, after Auto and English. It becomes an override with track index 1, one
        // less than its row, because row 0 is Auto and not a track.
        audio[2].performClick()
        assertFalse(controls.settingsWindow.isShowing)
        assertEquals(listOf(1), player.trackSelectionParameters.overrides.values.single().trackIndices)

        rows = controls.openSettings()
        assertEquals("Hindi", rows[1].texts()[1])
        rows[1].performClick()
        // Row 0 of the reopened audio sub-menu is Auto, which removes the override instead of
        // adding one.
        controls.row(0).performClick()
        assertFalse(controls.settingsWindow.isShowing)
        assertTrue(player.trackSelectionParameters.overrides.isEmpty())
        assertEquals("Auto", controls.openSettings()[1].texts()[1])
        controls.settingsWindow.dismiss()

        // The subtitle button opens the popup straight on the text-track list, with None first.
        controls.subtitleButton.performClick()
        assertEquals(listOf("None", "English CC"), controls.rows().map { it.texts()[0] })
        controls.row(1).performClick()
        assertEquals("English CC", controls.subtitleButton.contentDescription)
        assertEquals(3, player.trackSelectionParameters.overrides.values.single().type)
        controls.subtitleButton.performClick()
        controls.row(0).performClick()
        assertFalse(controls.settingsWindow.isShowing)
        assertTrue(player.trackSelectionParameters.overrides.isEmpty())
        // None leaves no override and makes the player ignore every selection flag except forced,
        // so only forced subtitles can still be chosen automatically.
        assertEquals(C.SELECTION_FLAG_FORCED.inv(), player.trackSelectionParameters.ignoredTextSelectionFlags)
        assertEquals("None", controls.subtitleButton.contentDescription)
    }

    @Test
    fun controlsTooSmallForTheirBarsSwitchToMinimalModeAndBack() {
        val controls = startControls()
        // The rule is checked on a row of controls, as the library lays them out (the home stacks them).
        controls.orientation = LinearLayout.HORIZONTAL
        val bottomBar = controls.controlViewLayoutManager.d
        // Setting the layout params and then idling makes the new size laid out before any
        // visibility is read.
        fun resize(width: Int, height: Int) {
            controls.layoutParams = controls.layoutParams.apply { this.width = width; this.height = height }
            idle()
        }
        // At 300 by 400 there is room for the full bars, so the regular full-screen button shows
        // and the minimal one stays gone.
        resize(300, 400)
        assertEquals(View.VISIBLE, controls.fullscreenButton.visibility)
        assertEquals(View.GONE, controls.minimalFullscreenButton.visibility)

        // Less than twice the bottom bar's height: only the minimal full-screen button is shown.
        resize(300, bottomBar.height * 2)
        assertEquals(View.VISIBLE, controls.minimalFullscreenButton.visibility)
        assertEquals(View.GONE, controls.fullscreenButton.visibility)
        assertEquals(View.INVISIBLE, bottomBar.visibility)
        assertEquals(0f, controls.controlViewLayoutManager.timeBar.F) // the scrubber has shrunk away

        // Back at a height of 400 the bars fit again: the full button and the bottom bar return,
        // and the time bar's value reads 1 again.
        resize(320, 400)
        assertEquals(View.VISIBLE, controls.fullscreenButton.visibility)
        assertEquals(View.VISIBLE, bottomBar.visibility)
        assertEquals(1f, controls.controlViewLayoutManager.timeBar.F)
    }

    @Test
    fun overflowButtonsBringTheOverflowInAndTakeItOut() {
        val manager = startControls().controlViewLayoutManager
        manager.k.performClick()
        // The overflow change is done through posted work, so the looper is advanced before
        // isOverflowShown is read.
        idle()
        assertTrue(manager.isOverflowShown)
        assertEquals(0f, manager.i.alpha) // the time view has faded out
        manager.overflowHideButton.performClick()
        // Hiding is posted in the same way and needs the same idle before the state and the alpha
        // are checked.
        idle()
        assertFalse(manager.isOverflowShown)
        assertEquals(1f, manager.i.alpha)
    }
}
