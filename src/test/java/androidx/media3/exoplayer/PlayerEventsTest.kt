/*
 * Checks player behaviour under Robolectric. It covers the home screen's floating video under
 * audio focus changes and its network requests, and the focus state of a focus manager after one
 * change. It also covers DRM acquisition events and reference counts, play-when-ready listeners on
 * an ExoPlayer 2 player, and the order of raw-audio decoders. Several tests reach HomeActivity
 * through the splash screen after storing an access token. Posted work runs only when the main
 * looper is idled, so checks on playback and focus come after idle calls.
 */
package androidx.media3.exoplayer

import android.content.Context
import android.media.AudioManager
import android.os.Looper
import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.p
import com.application.zomato.activities.SplashActivity
import com.application.zomato.login.ZomatoActivity
import com.application.zomato.tabbed.home.HomeActivity
import com.zomato.commons.events.Event
import com.zomato.commons.helpers.BasePreferencesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayerEventsTest {

    /**
     * Advances the main looper's clock by ms and runs the tasks due in that time; the default of 0
     * runs only what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The splash's next started intent is reused to build HomeActivity, so the home screen gets
     * the same intent the splash sent.
     */
    private fun startHome(): HomeActivity {
        BasePreferencesManager.putString(ZomatoActivity.ACCESS_TOKEN, "token")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        return Robolectric.buildActivity(HomeActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get().also { idle() }
    }

    @Test
    fun homeVideoFollowsThePlayerThroughAudioFocusChanges() {
        val home = startHome()
        // A pip event starts the floating video; 500 ms of looper time lets playback begin before
        // isPlaying is checked.
        home.getHomeViewModel().pipEvent.value = Event(true)
        idle(500)
        val video = home.getBinding().floatingVideo
        assertTrue(video.isPlaying)
        val audio = shadowOf(home.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
        // The listener from the latest focus request; calling it directly stands in for focus
        // changes from the system.
        val focus = audio.lastAudioFocusRequest.listener

        // A short loss and a duck keep the play state; a full loss pauses and gives focus up.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT)
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK)
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN)
        idle()
        assertTrue(video.isPlaying)
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)
        // After a full loss, the pause is posted rather than immediate, so the video still plays
        // until the looper idles.
        assertTrue(video.isPlaying)
        idle()
        assertFalse(video.isPlaying)
        // The same listener being abandoned shows that focus was given up, not just that playback
        // paused.
        assertSame(focus, audio.lastAbandonedAudioFocusListener)

        // Playing again asks for focus anew.
        video.handleVideoTap()
        assertTrue(video.isPlaying)
        assertTrue(audio.lastAudioFocusRequest.listener !== null)
    }

    @Test
    fun homeVideoRequestsCarryTheSignedInUsersToken() {
        // The server holds one queued response; only the first request it receives is checked.
        val server = okhttp3.mockwebserver.MockWebServer().apply { enqueue(okhttp3.mockwebserver.MockResponse().setBody("frames")) }
        server.start()
        try {
            val video = startHome().getBinding().floatingVideo
            // Setting a view model whose URL points at the local server is expected to make the
            // player fetch it; takeRequest waits up to five seconds.
            video.viewModelInteraction = com.zomato.ui.lib.organisms.snippets.video.baseViewModels.NonContainerVideoAllControlsType1VM(
                com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoData(url = server.url("/clip.mp4").toString()))
            val request = server.takeRequest(5, java.util.concurrent.TimeUnit.SECONDS)!!
            assertEquals("/clip.mp4", request.path)
            // The token stored by startHome must come back as the X-Access-Token header.
            assertEquals("token", request.getHeader("X-Access-Token"))
        } finally {
            server.shutdown()
        }
    }

    @Test
    fun aDuckPausesForSpeechOnlyAndAnUnknownChangeIsIgnored() {
        val context = Robolectric.buildActivity(HomeActivity::class.java).get()
        val handler = android.os.Handler(Looper.getMainLooper())
        // Each case builds a new x0 and d_2, so no focus state carries over between cases;
        // focusState is read after idling.
        fun focusAfter(contentType: Int?, change: Int): Int {
            val player = x0(context)
            val manager = d_2(context, handler, player)
            manager.d = contentType?.let { androidx.media3.common.AudioAttributes(it) }
            manager.e(true)
            d_2.a_2(manager).onAudioFocusChange(change)
            idle()
            return manager.focusState
        }
        // A duck gives 3 with no attributes or content type 2, and 2 with content type 1, which is
        // speech; change 7 matches no focus constant and leaves 1.
        assertEquals(3, focusAfter(null, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK))
        assertEquals(3, focusAfter(2, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK))
        assertEquals(2, focusAfter(1, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK))
        assertEquals(1, focusAfter(null, 7))
    }

    @Test
    fun drmAcquisitionAndExoPlayer2EventsReachEveryListener() {
        val calls = mutableListOf<String>()
        // One period object is shared, so each listener can check that it receives this same
        // instance.
        val period = p.b_2()
        val dispatcher = DrmSessionEventListener.EventDispatcher(4, period)
        val handler = android.os.Handler(Looper.getMainLooper())
        // Both listeners use one handler; the expected order shows all of the first listener's
        // events run before the second's.
        for (name in listOf("first", "second")) dispatcher.addEventListener(handler, object : DrmSessionEventListener {
            override fun b() { calls.add("$name acquired") }
            override fun i(windowIndex: Int, mediaPeriodId: p.b_2?, state: Int) {
                assertSame(period, mediaPeriodId)
                calls.add("$name $windowIndex $state")
            }
        })
        // Each listener is expected to get one acquired call and one call with window 4 and state
        // 3.
        DrmSession(3).g(dispatcher)
        idle()
        assertEquals(listOf("first acquired", "first 4 3", "second acquired", "second 4 3"), calls)

        // Replacing a session takes the new one before the old one is let go; the same one is left alone.
        val old = DrmSession(4).also { it.g(null) }
        val new = DrmSession(4)
        androidx.media3.exoplayer.drm.a_2.C(old, old)
        assertEquals(1, old.referenceCount)
        androidx.media3.exoplayer.drm.a_2.C(old, new)
        assertEquals(listOf(0, 1), listOf(old.referenceCount, new.referenceCount))
        androidx.media3.exoplayer.drm.a_2.C(null, null)

        val player = com.google.android.exoplayer2.i0()
        val states = mutableListOf<Pair<Boolean, Int>>()
        // Two listeners on a fresh player; one setPlayWhenReady(true) must reach both with reason
        // 1.
        repeat(2) {
            player.addListener(object : com.google.android.exoplayer2.Player.a_2 {
                override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) { states.add(playWhenReady to reason) }
            })
        }
        player.setPlayWhenReady(true)
        assertEquals(listOf(true to 1, true to 1), states)
    }

    @Test
    fun drmAcquisitionsOfTheHomeVideosSourcesReachItsAnalyticsListeners() {
        val player = startHome().getBinding().floatingVideo.player
        val acquired = mutableListOf<Triple<Int, p.b_2?, Int>>()
        // Records the window index, period and state of every session acquisition seen by
        // analytics.
        player.addAnalyticsListener(object : androidx.media3.exoplayer.analytics.b_2 {
            override fun onDrmSessionAcquired(eventTime: androidx.media3.exoplayer.analytics.b_2.a_2, state: Int) {
                acquired.add(Triple(eventTime.windowIndex, eventTime.mediaPeriodId, state))
            }
        })
        val handler = android.os.Handler(Looper.getMainLooper())
        val period = p.b_2()
        // A session of a period, and one that belongs to no period.
        for (dispatcher in listOf(DrmSessionEventListener.EventDispatcher(2, period), DrmSessionEventListener.EventDispatcher(0, null))) {
            // Both dispatchers route to the player's forwarding listener, so both acquisitions
            // with state 4 must reach analytics in order, the one without a period included.
            dispatcher.addEventListener(handler, player.mediaSourceList.forwardingListener)
            DrmSession(4).g(dispatcher)
        }
        idle()
        assertEquals(listOf(Triple(2, period, 4), Triple(0, null, 4)), acquired)
    }

    @Test
    fun rawAudioDecodersOfThePlatformRankFirstAndOthersKeepTheirOrder() {
        // Builds decoder-only codec infos for audio/raw at 44100 Hz in stereo; only the name
        // differs.
        fun decoder(name: String) = org.robolectric.shadows.MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(false)
            .setCapabilities(org.robolectric.shadows.MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                .setMediaFormat(android.media.MediaFormat.createAudioFormat("audio/raw", 44100, 2)).build())
            .build()
        // Vendor names are registered first, so the expected order cannot come from registration
        // order alone.
        for (name in listOf("OMX.vendor.raw", "c2.android.raw.decoder", "OMX.other.raw", "OMX.google.raw.decoder")) {
            org.robolectric.shadows.ShadowMediaCodecList.addCodec(decoder(name))
        }
        val names = androidx.media3.exoplayer.analytics.f_2().getDecoderInfos("audio/raw", false, false).map { it.name }
        // The c2.android and OMX.google decoders move ahead in their registered order; the other
        // two keep theirs.
        assertEquals(listOf("c2.android.raw.decoder", "OMX.google.raw.decoder", "OMX.vendor.raw", "OMX.other.raw"), names)
    }
}
