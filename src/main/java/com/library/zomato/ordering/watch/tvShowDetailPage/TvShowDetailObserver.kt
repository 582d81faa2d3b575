/*
 * Observes one of two data streams, chosen by the index given at construction. Index 0 treats each
 * value as title text and shows it in both the toolbar and the bottom sheet. Any other index
 * treats each value as page data and opens the full-screen video player with it.
 */
package com.library.zomato.ordering.watch.tvShowDetailPage

import android.view.animation.AnimationUtils

import androidx.lifecycle.Observer

import com.application.zomato.R
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1Activity
import com.library.zomato.ordering.watch.fullScreenVideoPlayer1.FullScreenVideoPlayer1PageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

class TvShowDetailObserver(private val activity: TvShowDetailActivity, private val index: Int) : Observer<Any?> {

    override fun onChanged(data: Any?) {
        when (index) {
            0-> {
                // A value of any other type, or a null, makes this cast throw.
                val textData = data as ZTextData
                activity.run {
                    ViewUtils2.setTextData(toolbarTitle,textData)
                    ViewUtils2.setTextData(bottomSheetTitle,textData)
                    // The fall-down animation replays on every title update, not only the first.
                    bottomSheetTitle.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.item_animation_fall_down))
                }
            }
            else->
            {
                val fpData = data as FullScreenVideoPlayer1PageData
                FullScreenVideoPlayer1Activity.FullScreenVideoPlayerLauncher.start(activity,fpData)
            }
        }
    }
}
