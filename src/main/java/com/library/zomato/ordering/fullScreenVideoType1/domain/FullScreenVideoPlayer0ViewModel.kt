package com.library.zomato.ordering.fullScreenVideoType1.domain

import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.overlay.NitroOverlayData

/** The player-0 page: its loading and error overlay. */
class FullScreenVideoPlayer0ViewModel : ViewModel() {
    val overlayData = NitroOverlayData()
}
