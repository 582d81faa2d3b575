package com.library.zomato.ordering.watch.fullScreenVideoPlayer1

import android.content.res.Configuration
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.overlay.NitroOverlayData

/** The player-1 page: the screen shape its player lays the video out for. */
class FullScreenVideoPlayer1PageVM : ViewModel() {
    /** The page's loading and error overlay. */
    val overlayData = NitroOverlayData()
    val playerState = PlayerState()

    /** The screen's width over its height below the status bar, and its orientation. */
    class PlayerState {
        var aspectRatio = 0f
        var orientation = Configuration.ORIENTATION_UNDEFINED

        /** The shape last told, for the player to lay the video out. */
        val screenShapeLD = MutableLiveData<Pair<Float, Int>>()

        fun onConfigChanged() {
            screenShapeLD.value = aspectRatio to orientation
        }
    }
}
