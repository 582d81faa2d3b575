package com.library.zomato.ordering.watch.fullScreenVideoPlayer2

import androidx.camera.camera2.internal.e0
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.application.zomato.faq.viewmodels.DispatchAdapter
import com.zomato.ui.lib.data.video.ShareData

/** The player-2 page: the playlist's title and the video to play, mapped from the loaded playlist. */
class FullScreenVideoPlayer2ViewModel(val repository: FullScreenVideoPlayer2Repository) : ViewModel() {
    val title = Transformations.map(repository.playlistData, DispatchAdapter(11))
    val activeIndex = Transformations.map(repository.playlistData, e0(13))

    /** What the page's share button sends: the loaded playlist's share data. */
    fun getShareData(): ShareData? = repository.playlistData.value?.data?.shareData
}
