/*
 * Shows a text page that reports video caching progress from a fragment-scoped
 * TriviaLobbyViewModel. It starts caching at most once per view model.
 */
package com.zomato.gamification.trivia.lobby

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.exoplayer2.analytics.c_2
import com.zomato.ui.lib.utils.ExoPlayerVideoCaching

/** The trivia lobby page: caches the game's video ([ARG_VIDEO_URL]) and shows how far it is. */
class TriviaLobbyFragment : Fragment() {
    /**
     * Renames the private getter on the JVM so it does not clash with the public getViewModel().
     */
    @get:JvmName("lobbyViewModel")
    private val viewModel by lazy { ViewModelProvider(this).get(TriviaLobbyViewModel::class.java) }

    fun getViewModel() = viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            setPadding(48, 48, 48, 48)
            text = "Trivia lobby"
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Negative progress reads "Caching the video". Other values are truncated, so 42.7 shows
        // "Video cached: 42%".
        viewModel._cachingProgress.observe(viewLifecycleOwner) { progress ->
            (view as TextView).text = if (progress < 0) "Caching the video" else "Video cached: ${progress.toInt()}%"
        }
        // Without a URL nothing is cached.
        val url = arguments?.getString(ARG_VIDEO_URL) ?: return
        // The flag lives in the view model, so a rebuilt view or a configuration change does not
        // start caching a second time.
        if (viewModel.hasCachingStarted) return
        viewModel.hasCachingStarted = true
        ExoPlayerVideoCaching.progressListener = c_2(System.currentTimeMillis(), viewModel, url)
        ExoPlayerVideoCaching.cacheVideo(requireContext(), url)
    }

    companion object {
        const val ARG_VIDEO_URL = "video_url"
    }
}
