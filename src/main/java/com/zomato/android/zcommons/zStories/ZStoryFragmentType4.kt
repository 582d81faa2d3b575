package com.zomato.android.zcommons.zStories

import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import android.animation.Animator
import android.view.View
import androidx.fragment.app.Fragment
import com.zomato.android.zcommons.zStories.data.ZStoryType4Data
import android.content.Context
import android.widget.ProgressBar

/** A story page of type 4: a video with a progress bar. */
class ZStoryFragmentType4 : Fragment() {
    var storyData: ZStoryType4Data? = null
    var baseTrackingData: BaseTrackingData? = null
    var videoViewModel: StoryVideoViewModel? = null
    var storyProgressAnimator: Animator? = null
    var binding: Binding? = null
    var isRunningLottieAnimation = false
    val FADE_OUT_TIME = 300L

    /** Where the label's animation starts, from the page's start edge, in px. */
    var animationStartOffset = 0f
    /** The alpha of the overlay's and indicator's black. */
    var colorAlpha = 0f

    /**
     * The page's overlay and background, faded out once the unlock animation ends; its content, the container of
     * the label's animation and the animation's indicator.
     */
    class Binding(
        val overlayView: View,
        val backgroundView: View,
        val storyProgressView: ZStoryProgressView,
        val contentContainer: View,
        val flAnimationContainer: View,
        val indicatorView: View,
    )

    /** The story's progress bar, which tells its listener as it fills. */
    class ZStoryProgressView(context: Context) : ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal) {
        private var listener: ZStoryProgressChangeListener? = null

        fun setZProgressChangeListener(listener: ZStoryProgressChangeListener) {
            this.listener = listener
        }

        @Synchronized
        override fun setProgress(progress: Int) {
            super.setProgress(progress)
            listener?.onProgressChanged(progress)
        }
    }

    /** The story ends once its progress bar is full: its video stops. */
    class ZStoryProgressChangeListener(private val fragment: ZStoryFragmentType4) {
        fun onProgressChanged(progress: Int) {
            if (progress >= (fragment.binding?.storyProgressView?.max ?: Int.MAX_VALUE)) fragment.videoViewModel?.pauseVideo()
        }
    }

    /** The story's video. */
    class StoryVideoViewModel {
        var isPlaying = true
            private set

        fun pauseVideo() {
            isPlaying = false
        }
    }
}
