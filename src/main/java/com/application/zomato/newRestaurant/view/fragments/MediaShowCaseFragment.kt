package com.application.zomato.newRestaurant.view.fragments

import android.animation.ObjectAnimator
import android.view.WindowManager
import androidx.fragment.app.Fragment

/** The restaurant's media showcase, shown over its page. */
class MediaShowCaseFragment : Fragment() {
    var cookData: MediaShowCaseCookData? = null
    /** The showcase's entry animation. */
    var animator: ObjectAnimator? = null

    /** A tap on the showcase's header closes it. */
    fun onHeaderClicked() = closeShowcase()

    /** Shows the showcase over the whole screen (the status bar hidden) or gives the bar back. */
    fun setFullScreen(fullScreen: Boolean) {
        val window = activity?.window ?: return
        if (fullScreen) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        else window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    fun closeShowcase() {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
