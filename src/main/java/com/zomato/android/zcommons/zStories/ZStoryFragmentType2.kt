package com.zomato.android.zcommons.zStories

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import androidx.lifecycle.LifecycleObserver

/** A story page of type 2: a video with a progress bar; a tap pauses it, or goes to the parent when it asks for taps. */
class ZStoryFragmentType2 : BaseCommonsKitFragment() {
    /** The page the story's actions are tracked for. */
    var trackingPageId: String? = null
    /** The story's layout and its parts, copied for a screenshot. */
    var rootContainer: ViewGroup? = null
    var storyContentView: View? = null
    var storyHeaderView: View? = null
    var storyTitleView: View? = null
    var storySubtitleView: View? = null
    var storyFooterView: View? = null
    var forwardTapToParent = false
    var storyData: Any? = null
    var storyListener: StoryListener? = null
    var progressListener: StoryProgressListener? = null
    var isProgressCancelled = false
    var isProgressRunning = false
    /** Whether the story has played to its end. */
    var isFinished = false
    var progressAnimator: ValueAnimator? = null
    var videoVM: StoryVideoVM? = null

    /** The story's video, following the page's lifecycle. */
    class StoryVideoVM(var playable: Playable?) : LifecycleObserver {
        fun getPlayerState(): Int = if (playable == null) STATE_IDLE else STATE_READY

        fun onDestroy() {
            playable = null
        }

        companion object {
            const val STATE_IDLE = 1
            const val STATE_READY = 3
        }
    }

    interface Playable {
        fun getPlaybackInfo(): PlaybackInfo?
    }

    class PlaybackInfo(val position: Long)
}
