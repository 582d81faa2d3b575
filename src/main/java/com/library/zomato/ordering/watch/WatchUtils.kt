package com.library.zomato.ordering.watch

import android.app.Activity
import android.content.Intent

/** Helpers of the watch pages. */
object WatchUtils {
    /** Opens the system share sheet with [text], then runs [onShared]; with no text nothing is shared. */
    fun share(activity: Activity, text: String?, onShared: () -> Unit) {
        if (text.isNullOrEmpty()) return
        activity.startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null))
        onShared()
    }
}
