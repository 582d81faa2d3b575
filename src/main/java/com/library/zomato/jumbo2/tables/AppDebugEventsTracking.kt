package com.library.zomato.jumbo2.tables

/** The app debug events table. */
class AppDebugEventsTracking {
    enum class EventName {
        CROP_IMAGE_EDIT_CANCEL_TAP, CROP_IMAGE_CHANGE_PHOTO_BUTTON_TAP, CROP_IMAGE_RETRY_TAP, CROP_IMAGE_PREVIEW_TAP,
        CROP_IMAGE_SAVE_IMAGE_TAP
    }
}
