package com.zomato.android.zcommons.zStories

import android.animation.Animator
import androidx.fragment.app.Fragment

/** A story page of type 3. */
class ZStoryFragmentType3 : Fragment() {
    var animator: Animator? = null

    /** A tap on the story holds its progress, and a second tap lets it run on. */
    fun handleStoryClick() {
        val progress = animator ?: return
        if (progress.isPaused) progress.resume() else progress.pause()
    }
}
