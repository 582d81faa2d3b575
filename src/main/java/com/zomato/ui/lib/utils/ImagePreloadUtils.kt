package com.zomato.ui.lib.utils

import android.widget.ImageView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.zimageloader.ZImageLoader

/** Fetches a card's images ahead of showing them. */
object ImagePreloadUtils {
    /** Preloads a card's image cropped to the card, of which visibleCards fit on the screen. */
    @JvmStatic
    fun preloadForVisibleCards(imageData: ImageData, visibleCards: Float, listener: ZImageLoader.ImageLoadListener?) =
        ZImageLoader.preloadImage(imageData.url, 7, ImageView.ScaleType.CENTER_CROP, listener)

    @JvmStatic
    fun preload(imageData: ImageData) = ZImageLoader.preloadImage(imageData.url, 7, ImageView.ScaleType.FIT_CENTER, null)
}
