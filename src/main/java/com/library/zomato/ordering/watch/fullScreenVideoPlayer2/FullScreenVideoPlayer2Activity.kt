package com.library.zomato.ordering.watch.fullScreenVideoPlayer2

import android.net.Uri
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.media3.exoplayer.x0
import com.zomato.android.zmediakit.video.helper.viewhelper.VideoControlsViewHelper
import com.zomato.android.zmediakit.video.viewmodel.VideoPlayerViewModel
import com.zomato.ui.lib.organisms.snippets.video.toro.exoplayer.VideoCacheConfig
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * A playlist's full-screen player (link app://playlist?id=...): its title and the video playing (no
 * player is bundled: it shows the video's address and plays it through the player stand-in), a
 * play/pause button (ClickDispatcher 13 on its controls) and a share button (ClickDispatcher 0).
 */
class FullScreenVideoPlayer2Activity : AppCompatActivity() {
    lateinit var viewModel: FullScreenVideoPlayer2ViewModel
    lateinit var titleView: ZTextView
    lateinit var playingView: TextView
    /** The playlist's rows. */
    lateinit var rv: androidx.recyclerview.widget.RecyclerView
    val adapter = com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter()

    /** The playlist rows take [height] each. */
    fun updateSize(height: Int) {
        for (index in 0 until rv.childCount) rv.getChildAt(index).layoutParams?.let { it.height = height; rv.getChildAt(index).layoutParams = it }
    }
    lateinit var shareButton: Button
    lateinit var controls: VideoControlsViewHelper
    private lateinit var player: x0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A link's query parameters are the page's query parameters.
        intent.data?.takeIf { !intent.hasExtra("queryParams") }?.let { uri ->
            intent.putExtra("queryParams", HashMap(uri.queryParameterNames.associateWith { uri.getQueryParameter(it) }))
        }
        titleView = ZTextView(this)
        playingView = TextView(this)
        val tapToPlay = TextView(this).apply { text = "Tap to play" }
        val playPauseButton = Button(this)
        shareButton = Button(this).apply { text = "Share" }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(titleView)
            addView(playingView)
            rv = androidx.recyclerview.widget.RecyclerView(context).apply {
                layoutManager = androidx.recyclerview.widget.LinearLayoutManager(context)
            }
            addView(rv)
            addView(tapToPlay)
            addView(playPauseButton)
            addView(shareButton)
        })
        player = x0(this)
        controls = VideoControlsViewHelper(VideoPlayerViewModel(player), playPauseButton, tapToPlay)
        playPauseButton.setOnClickListener(ClickDispatcher(controls, 13))
        shareButton.setOnClickListener(ClickDispatcher(this, 0))
        viewModel = ViewModelProvider(this, FullScreenVideoPlayer2ViewModelFactory(this)).get(FullScreenVideoPlayer2ViewModel::class.java)
        viewModel.title.observe(this) { ViewUtils2.setTextData(titleView, it as ZTextData?) }
        // The list scrolls to the active video's row, which then plays.
        viewModel.activeIndex.observe(this) { index -> rv.post(com.google.android.exoplayer2.TaskDispatcher(11, this, (index as Int?) ?: 0)) }
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }

    /** The video at [position] of the playlist plays. */
    fun onPositionChanged(position: Int) {
        playingView.text = viewModel.repository.playlistData.value?.data?.videos?.getOrNull(position)?.url
        playingView.text.takeIf { it.isNotEmpty() }?.let { player.setMediaUri(Uri.parse(it.toString()), VideoCacheConfig.dataSpecUpdater) }
    }
}
