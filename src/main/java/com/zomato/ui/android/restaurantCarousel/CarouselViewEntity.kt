package com.zomato.ui.android.restaurantCarousel

import com.zomato.ui.lib.data.video.NetworkVideoData
import java.io.Serializable

/** An item of the restaurant carousel: the video it plays, if any. */
class CarouselViewEntity(val video: NetworkVideoData? = null) : Serializable
