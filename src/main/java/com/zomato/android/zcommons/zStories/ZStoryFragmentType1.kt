package com.zomato.android.zcommons.zStories

import android.animation.ValueAnimator
import androidx.fragment.app.Fragment

/** A story page of type 1: an image with a progress bar. */
class ZStoryFragmentType1 : Fragment() {
    var isProgressCancelled = false
    var isProgressRunning = false
    var progressAnimator: ValueAnimator? = null
}
