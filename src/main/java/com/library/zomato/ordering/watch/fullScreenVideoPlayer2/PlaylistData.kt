package com.library.zomato.ordering.watch.fullScreenVideoPlayer2

import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.video.NetworkVideoData

/** A playlist of the player-2 page: its title, its videos and the one playing. */
class PlaylistData(val title: TextData? = null, val activeIndex: Int? = null, val videos: List<NetworkVideoData>? = null)
