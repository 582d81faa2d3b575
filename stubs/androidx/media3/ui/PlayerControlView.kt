/*
 * Imitates media3's PlayerControlView with plain text-view controls in a LinearLayout, where
 * media3's is a FrameLayout inflated from a layout of image buttons. Its track lists and their
 * labels are rebuilt from the player's current tracks and its track-selection overrides whenever
 * the tracks change or a popup opens, and no play, pause or seek buttons are added.
 */
package androidx.media3.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R

/**
 * Stands in for media3's PlayerControlView (media3 is not served). Its settings button opens the settings popup:
 * a playback-speed row and an audio-track row, each showing its current choice as sub-text. Its subtitle button opens
 * the subtitle list, whose choice the button then reads. The rows, the speed
 * list and the track lists hand their clicks to the listeners that the library's own lambdas are in this app
 * (f_2, ActionClickListener2, l_2, ClickDispatcher, g_2), and so do its subtitle list's None row and its full-screen
 * buttons.
 */
class PlayerControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /** Follows its player's track changes (media3's component listener), as setPlayer registers it. */
    var player: Player? = null
        set(value) {
            // Unlike media3, whose setPlayer removes its listener from the previous player and
            // checks that it runs on the main thread, this setter only adds a listener to the new
            // player.
            if (value !== field) value?.addListener(object : Player.Listener {
                override fun onTracksChanged(tracks: Tracks) = updateTrackLists()
            })
            field = value
        }

    val settingsButton = TextView(context).apply { text = context.getString(R.string.exo_controls_settings) }
    val fullscreenButton = TextView(context).apply { text = context.getString(R.string.exo_controls_fullscreen) }
    var isFullscreen = false
        private set
    val minimalFullscreenButton = TextView(context).apply { text = context.getString(R.string.exo_controls_fullscreen) }
    val subtitleButton = TextView(context).apply { text = context.getString(R.string.exo_controls_cc) }
    val controlViewLayoutManager = t(this)
    val settingsAdapter = SettingsAdapter(
        this, arrayOf(context.getString(R.string.exo_controls_playback_speed), context.getString(R.string.exo_track_selection_title_audio))
    )
    val playbackSpeedAdapter = PlaybackSpeedAdapter(
        this, arrayOf("0.25x", "0.5x", "0.75x", "Normal", "1.25x", "1.5x", "2x"), floatArrayOf(0.25f, 0.5f, 0.75f, 1f, 1.25f, 1.5f, 2f)
    )
    val audioTrackSelectionAdapter = AudioTrackSelectionAdapter(this)
    val textTrackSelectionAdapter = TextTrackSelectionAdapter(this)
    val settingsView = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
    val settingsWindow = PopupWindow(settingsView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

    init {
        addView(settingsButton)
        addView(fullscreenButton)
        addView(minimalFullscreenButton)
        addView(subtitleButton)
        addView(controlViewLayoutManager.overflowHideButton)
        addView(controlViewLayoutManager.d)
        // Each control keeps a gap around its label, so the labels read apart.
        val gap = resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
        for (i in 0 until childCount) getChildAt(i).setPadding(gap, gap, gap, gap)
        minimalFullscreenButton.visibility = GONE
        fullscreenButton.setOnClickListener(f_2(this, 0))
        minimalFullscreenButton.setOnClickListener(g_2(this, 0))
        subtitleButton.setOnClickListener { displaySettingsWindow(textTrackSelectionAdapter, it) }
        settingsButton.setOnClickListener { displaySettingsWindow(settingsAdapter, it) }
        settingsAdapter.subTexts[0] = playbackSpeedAdapter.selectedText
        settingsAdapter.subTexts[1] = context.getString(R.string.exo_track_selection_auto)
    }

    fun displaySettingsWindow(adapter: RecyclerView.Adapter<*>, anchor: View) {
        updateTrackLists()
        settingsView.adapter = adapter
        settingsWindow.dismiss()
        settingsWindow.showAsDropDown(anchor)
    }

    fun onFullscreenButtonClicked() {
        isFullscreen = !isFullscreen
        val text = if (isFullscreen) R.string.exo_controls_fullscreen_exit else R.string.exo_controls_fullscreen
        fullscreenButton.setText(text)
        minimalFullscreenButton.setText(text)
    }

    fun setPlaybackSpeed(speed: Float) {
        val player = player ?: return
        if (!player.isCommandAvailable(Player.COMMAND_SET_SPEED_AND_PITCH)) return
        player.setPlaybackSpeed(speed)
        playbackSpeedAdapter.updateSelectedIndex(speed)
        settingsAdapter.subTexts[0] = playbackSpeedAdapter.selectedText
    }

    /** Redraws the controls from the player (updateAll; the stand-in's part is the track lists). */
    fun o() = updateTrackLists()

    /** The track lists and the labels of their choices: the audio row's sub-text and the subtitle button. */
    private fun updateTrackLists() {
        val tracks = player?.currentTracks ?: Tracks(emptyList())
        audioTrackSelectionAdapter.tracks = trackInformation(tracks, C.TRACK_TYPE_AUDIO)
        textTrackSelectionAdapter.tracks = trackInformation(tracks, C.TRACK_TYPE_TEXT)
        settingsAdapter.subTexts[1] = selectedTrackName(C.TRACK_TYPE_AUDIO) ?: context.getString(R.string.exo_track_selection_auto)
        subtitleButton.contentDescription = selectedTrackName(C.TRACK_TYPE_TEXT) ?: context.getString(R.string.exo_track_selection_none)
    }

    /**
     * The choice is read only from the parameters' overrides (the first override of this type, at
     * its first track index), whereas media3 reads each track's selected flag from the player's
     * current tracks.
     */
    private fun selectedTrackName(type: Int) = player?.trackSelectionParameters?.overrides?.values?.firstOrNull { it.type == type }
        ?.let { it.mediaTrackGroup.labels[it.trackIndices.first()] }

    private fun trackInformation(tracks: Tracks, type: Int) = tracks.groups.filter { it.type == type }.flatMap { group ->
        group.mediaTrackGroup.labels.mapIndexed { index, label -> TrackInformation(group, index, label) }
    }

    /** A row of the settings popup or of one of its lists: a main text and a sub-text. */
    open class RowViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LinearLayout(parent.context).apply {
        orientation = VERTICAL
        setPadding(24, 16, 24, 16)
        addView(TextView(parent.context))
        addView(TextView(parent.context))
    }) {
        val mainTextView = (itemView as ViewGroup).getChildAt(0) as TextView
        val subTextView = (itemView as ViewGroup).getChildAt(1) as TextView
    }

    class SettingViewHolder(parent: ViewGroup, @JvmField val `this$0`: PlayerControlView) : RowViewHolder(parent) {
        init {
            itemView.setOnClickListener(f_2(this, 1))
        }
    }

    class SettingsAdapter(private val controlView: PlayerControlView, private val mainTexts: Array<String>) :
        RecyclerView.Adapter<SettingViewHolder>() {
        val subTexts = arrayOfNulls<String>(mainTexts.size)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SettingViewHolder(parent, controlView)
        override fun getItemCount() = mainTexts.size
        override fun onBindViewHolder(holder: SettingViewHolder, position: Int) {
            holder.mainTextView.text = mainTexts[position]
            holder.subTextView.text = subTexts[position]
        }
    }

    class PlaybackSpeedAdapter(
        @JvmField val `this$0`: PlayerControlView,
        private val playbackSpeedTexts: Array<String>,
        @JvmField val playbackSpeeds: FloatArray
    ) : RecyclerView.Adapter<RowViewHolder>() {
        var selectedIndex = playbackSpeeds.indexOfFirst { it == 1f }
            private set
        val selectedText: String get() = playbackSpeedTexts[selectedIndex]

        fun updateSelectedIndex(speed: Float) {
            selectedIndex = playbackSpeeds.indices.minByOrNull { index: Int -> kotlin.math.abs(playbackSpeeds[index] - speed) } ?: selectedIndex
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowViewHolder(parent)
        override fun getItemCount() = playbackSpeeds.size
        override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
            holder.mainTextView.text = playbackSpeedTexts[position]
            holder.itemView.isSelected = position == selectedIndex
            holder.itemView.setOnClickListener(ActionClickListener2(this, position, 0))
        }
    }

    class TrackInformation(@JvmField val trackGroup: Tracks.Group, @JvmField val trackIndex: Int, @JvmField val trackName: String)

    /** A track list: its first row (auto or none) comes from the subclass, then one row per track. */
    abstract class TrackSelectionAdapter(@JvmField val `this$0`: PlayerControlView) : RecyclerView.Adapter<RowViewHolder>() {
        var tracks: List<TrackInformation> = emptyList()

        abstract fun onBindViewHolderAtZeroPosition(holder: RowViewHolder)
        abstract fun onTrackSelection(subtext: String)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowViewHolder(parent)
        override fun getItemCount() = tracks.size + 1
        override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
            if (position == 0) return onBindViewHolderAtZeroPosition(holder)
            val track = tracks[position - 1]
            holder.mainTextView.text = track.trackName
            val player = `this$0`.player ?: return
            holder.itemView.setOnClickListener(l_2(this, player, track.trackGroup.mediaTrackGroup, track, 0))
        }
    }

    class AudioTrackSelectionAdapter(controlView: PlayerControlView) : TrackSelectionAdapter(controlView) {
        override fun onBindViewHolderAtZeroPosition(holder: RowViewHolder) {
            holder.mainTextView.setText(R.string.exo_track_selection_auto)
            holder.itemView.setOnClickListener(ClickDispatcher(this, 0))
        }

        override fun onTrackSelection(subtext: String) {
            `this$0`.settingsAdapter.subTexts[1] = subtext
        }
    }

    class TextTrackSelectionAdapter(controlView: PlayerControlView) : TrackSelectionAdapter(controlView) {
        override fun onBindViewHolderAtZeroPosition(holder: RowViewHolder) {
            holder.mainTextView.setText(R.string.exo_track_selection_none)
            holder.itemView.setOnClickListener(g_2(this, 1))
        }

        override fun onTrackSelection(subtext: String) {
            // Media3 also swaps the subtitle button's image between on and off; here only its
            // content description changes.
            `this$0`.subtitleButton.contentDescription = subtext
        }
    }
}
