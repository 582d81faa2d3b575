package com.application.zomato.bookmarks

import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.ui.atomiclib.data.button.ButtonData

/** Tracks taps on the bookmarks screens. */
object BookmarkTrackingHelper {
    /** Tracks a tap on a collection action sheet's button; [modalData] is the sheet's data. */
    fun track(modalData: Any?) {
        trackActionClicked(modalData)
    }

    @JvmStatic
    fun trackActionClicked(actionData: Any?) {
        TrackingManager.provider?.getTrackingProvider()?.trackClick(actionData, "bookmark_action")
    }

    @JvmStatic
    fun trackButtonClick(buttonData: ButtonData?) {
        TrackingManager.provider?.getTrackingProvider()?.trackClick(buttonData, "bookmark_button")
    }
}
