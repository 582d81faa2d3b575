package com.zomato.ui.lib.organisms.galleryView

import android.content.Context
import androidx.viewpager.widget.ViewPager

/** A swipeable gallery of images; reset goes back to the first. */
open class BaseGalleryView(context: Context) : ViewPager(context) {
    fun reset() = setCurrentItem(0, false)

    /** The update posted for after the next layout. */
    var pendingUpdate: Runnable? = null

    companion object {
        /** Runs the posted update once. */
        @JvmStatic
        fun runPendingUpdate(view: BaseGalleryView) {
            val update = view.pendingUpdate ?: return
            view.pendingUpdate = null
            update.run()
        }

        /** Redraws the gallery, so a video page's error text shows its current state. */
        @JvmStatic
        fun invalidateVideoErrorText(view: BaseGalleryView) = view.invalidate()
    }
}
