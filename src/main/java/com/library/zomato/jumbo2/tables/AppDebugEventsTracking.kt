package com.library.zomato.jumbo2.tables

/** The app debug events table. */
class AppDebugEventsTracking(val columns: Map<String, String?> = emptyMap()) {
    enum class EventName {
        CROP_IMAGE_EDIT_CANCEL_TAP, CROP_IMAGE_CHANGE_PHOTO_BUTTON_TAP, CROP_IMAGE_RETRY_TAP, CROP_IMAGE_PREVIEW_TAP,
        CROP_IMAGE_SAVE_IMAGE_TAP
    }

    companion object {
        /** The row's columns, as its JSON payload holds them. */
        @JvmStatic
        fun toJson(table: AppDebugEventsTracking): Map<String, String?> = HashMap(table.columns)
    }
}
