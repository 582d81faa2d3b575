package com.application.zomato.red.utils

import android.graphics.Bitmap

/** Told when an image has loaded, with its bitmap, or null when it could not be loaded. */
interface BitmapLoadCallback {
    fun onBitmapLoaded(bitmap: Bitmap?)
}
