package com.library.zomato.ordering.watch.fullScreenVideoPlayer2

import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.overlay.NitroOverlayData

/** A page of the player-2 playlist: its loading and error overlay. */
class FullScreenVideoPlayer2PageVM : ViewModel() {
    val overlayData = NitroOverlayData()
}
