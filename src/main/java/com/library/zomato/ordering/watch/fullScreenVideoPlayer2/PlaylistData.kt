package com.library.zomato.ordering.watch.fullScreenVideoPlayer2

import com.zomato.ui.atomiclib.data.text.TextData

/** A playlist of the player-2 page: its title and the video playing. */
class PlaylistData(val title: TextData? = null, val activeIndex: Int? = null)
