package com.library.zomato.ordering.watch.fullScreenVideoPlayer2

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.video.NetworkVideoData
import com.zomato.ui.lib.data.video.ShareData

/** A playlist of the player-2 page: its title, its videos, the one playing and what a share sends. */
class PlaylistData(val title: TextData? = null, val activeIndex: Int? = null, val videos: List<NetworkVideoData>? = null, val shareData: ShareData? = null)
