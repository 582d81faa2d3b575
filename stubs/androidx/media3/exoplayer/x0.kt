package androidx.media3.exoplayer

import android.content.Context
import android.net.Uri
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.cache.f_2
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.VideoCacheConfig
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import android.os.Handler
import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.analytics.AnalyticsCollector
import androidx.media3.exoplayer.analytics.b_2
import androidx.media3.exoplayer.source.p

/**
 * Stand-in for media3's ExoPlayerImpl (not served; nothing is decoded or drawn): keeps
 * play-when-ready (l), holds audio focus through its AudioFocusManager (d_2) while it should play (until released),
 * and tells its listeners each change through the app's event w; its media sources' DRM acquisitions reach its
 * analytics listeners through its media source list (w0) and analytics collector. It keeps the speed and the track selection it is
 * given and reports the tracks of its media.
 */
class x0(context: Context) : Player {
    @JvmField
    var l = false

    /** Whether it is loading (nothing loads here). */
    @JvmField
    var g = false

    private val listeners = ListenerSet<Player.Listener>()
    private val audioFocusManager = d_2(context, Handler(Looper.getMainLooper()), this)
    private val analyticsListeners = java.util.concurrent.CopyOnWriteArraySet<b_2>()

    /** Hands its media sources' DRM acquisitions to the analytics listeners. */
    private val analyticsCollector = object : AnalyticsCollector {
        override fun i(windowIndex: Int, mediaPeriodId: p.b_2?, state: Int) {
            for (listener in analyticsListeners) listener.onDrmSessionAcquired(b_2.a_2(windowIndex, mediaPeriodId), state)
        }
    }

    /** The player's media sources; their DRM sessions report to its forwarding listener. */
    val mediaSourceList = w0(analyticsCollector, Handler(Looper.getMainLooper()))

    var playbackSpeed = 1f
        private set
    private var parameters = TrackSelectionParameters.DEFAULT
    override val trackSelectionParameters: TrackSelectionParameters get() = parameters
    override var currentTracks = Tracks(emptyList())
        private set

    override fun isCommandAvailable(command: Int) = true

    override fun setTrackSelectionParameters(parameters: TrackSelectionParameters) {
        this.parameters = parameters
        listeners.sendEvent(ListenerSet.Event<Player.Listener> { it.onTracksChanged(currentTracks) })
    }

    override fun setPlaybackSpeed(speed: Float) {
        playbackSpeed = speed
    }

    override fun addListener(listener: Player.Listener) = listeners.add(listener)

    fun addAnalyticsListener(listener: b_2) = analyticsListeners.add(listener)

    /**
     * Fetches the media off the main thread, each request passed through the updater first; nothing is decoded.
     * A cache writer's [progressListener] is told the length (-1 unknown), the bytes read and those just read.
     * A multivariant playlist's alternative renditions (EXT-X-MEDIA audio and subtitles) become its tracks.
     */
    fun setMediaUri(uri: Uri, updater: VideoCacheConfig.DataSpecUpdater?, progressListener: f_2.a_2? = null) {
        val spec = DataSpec(uri).let { updater?.c(it) ?: it }
        Thread {
            try {
                val connection = URL(spec.uri.toString()).openConnection() as HttpURLConnection
                spec.httpRequestHeaders.forEach { (name, value) -> connection.setRequestProperty(name, value) }
                val media = java.io.ByteArrayOutputStream()
                connection.inputStream.use { input ->
                    val buffer = ByteArray(8192)
                    var cached = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        cached += read
                        media.write(buffer, 0, read)
                        progressListener?.a(connection.contentLengthLong, cached, read.toLong())
                    }
                }
                val tracks = playlistTracks(media.toByteArray().decodeToString())
                Handler(Looper.getMainLooper()).post {
                    currentTracks = tracks
                    listeners.sendEvent(ListenerSet.Event<Player.Listener> { it.onTracksChanged(currentTracks) })
                }
            } catch (e: IOException) {
            }
        }.start()
    }

    private fun playlistTracks(playlist: String): Tracks {
        val renditions = playlist.lines().filter { it.startsWith("#EXT-X-MEDIA:") }.map { line ->
            Regex("([A-Z-]+)=(\"[^\"]*\"|[^,]*)").findAll(line.substringAfter(':'))
                .associate { it.groupValues[1] to it.groupValues[2].trim('"') }
        }
        return Tracks(listOf("AUDIO" to C.TRACK_TYPE_AUDIO, "SUBTITLES" to C.TRACK_TYPE_TEXT).mapNotNull { (type, trackType) ->
            val names = renditions.filter { it["TYPE"] == type }.mapNotNull { it["NAME"] }
            if (names.isEmpty()) null else Tracks.Group(TrackGroup(trackType, *names.toTypedArray()))
        })
    }

    /** A user's play or pause (reason 1, user request). */
    fun setPlayWhenReady(playWhenReady: Boolean) =
        updatePlayWhenReady(playWhenReady, audioFocusManager.e(playWhenReady), 1)

    /** Player.pause(): play-when-ready off. */
    fun pause() = setPlayWhenReady(false)

    /** Player.release(): gives up its audio focus. */
    fun release() = audioFocusManager.a()

    /** The audio focus manager's command: 1 play, 0 wait, -1 do not play (reason 2, focus loss). */
    fun executePlayerCommand(command: Int) = updatePlayWhenReady(l, command, if (l && command != 1) 2 else 1)

    private fun updatePlayWhenReady(playWhenReady: Boolean, command: Int, reason: Int) {
        val newValue = playWhenReady && command != -1
        if (newValue == l) return
        l = newValue
        listeners.sendEvent(w(this, reason, 0))
    }
}
