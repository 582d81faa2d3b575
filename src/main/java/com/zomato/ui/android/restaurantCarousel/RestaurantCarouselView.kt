/*
 * A FrameLayout carrying one settable callback for full-screen video requests, which hands over
 * the video's control data together with its PlaybackInfo.
 */
package com.zomato.ui.android.restaurantCarousel

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.utils.video.toro.media.PlaybackInfo
import com.zomato.ui.lib.organisms.snippets.video.data.VideoAllControlsType1Data

/** The restaurant's photo and video carousel; a video's full-screen tap goes to [carouselVideoInteraction]. */
class RestaurantCarouselView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface CarouselVideoInteraction {
        fun onFullScreenClicked(data: VideoAllControlsType1Data, playbackInfo: PlaybackInfo)
    }

    /**
     * Starts null and is a plain mutable property, so its owner may set, replace or clear it at
     * any time.
     */
    var carouselVideoInteraction: CarouselVideoInteraction? = null
}
