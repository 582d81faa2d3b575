package com.zomato.ui.lib.organisms.galleryView

import android.content.Context
import androidx.viewpager.widget.ViewPager

/** A swipeable gallery of images; reset goes back to the first. */
open class BaseGalleryView(context: Context) : ViewPager(context) {
    fun reset() = setCurrentItem(0, false)
}
