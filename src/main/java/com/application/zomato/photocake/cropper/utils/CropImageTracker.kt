/*
 * A single shared object that sends a tracking event named after an AppDebugEventsTracking event.
 * It holds one listener whose callbacks each take a variant id, which may be null.
 */
package com.application.zomato.photocake.cropper.utils

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.AppDebugEventsTracking
import com.library.zomato.jumbo2.tables.TrackingEvent

/** Tracks the crop page and tells its [listener] what the user did. */
object CropImageTracker {
    interface Listener {
        fun onEditCancelClicked(variantId: String?)
        fun onChangePhotoClicked(variantId: String?)
        fun onPreviewTapped(variantId: String?)
        fun onSaveImageTapped(variantId: String?)
    }

    /**
     * There is one value for the whole process, since this is an object; setting it replaces any
     * earlier listener.
     */
    var listener: Listener? = null

    fun trackEvent(eventName: AppDebugEventsTracking.EventName) {
        Jumbo.sendEvent(TrackingEvent.Builder().apply { this.eventName = eventName.name }.build())
    }
}
