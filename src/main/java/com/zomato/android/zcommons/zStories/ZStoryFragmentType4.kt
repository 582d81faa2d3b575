package com.zomato.android.zcommons.zStories

import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import android.animation.Animator
import android.view.View
import androidx.fragment.app.Fragment
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data

/** A story page of type 4: a video with a progress bar. */
class ZStoryFragmentType4 : Fragment() {
    var storyData: ZStoryType4Data? = null
    var baseTrackingData: BaseTrackingData? = null
    var videoViewModel: StoryVideoViewModel? = null
    var storyProgressAnimator: Animator? = null
    var binding: Binding? = null
    var isRunningLottieAnimation = false
    val FADE_OUT_TIME = 300L

    /** The page's overlay and background, faded out once the unlock animation ends. */
    class Binding(val overlayView: View, val backgroundView: View)

    /** The story's video. */
    class StoryVideoViewModel {
        var isPlaying = true
            private set

        fun pauseVideo() {
            isPlaying = false
        }
    }
}
