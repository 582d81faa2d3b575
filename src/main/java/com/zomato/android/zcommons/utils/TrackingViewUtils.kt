/*
 * Gates and records view impressions: isTrackingDue compares a stored time with now, isEnabled
 * looks names up in the shared set, and attach shows the view, sends the event and returns a
 * name-and-time key that callers can keep.
 */
package com.zomato.android.zcommons.utils

import android.view.View
import com.library.zomato.ordering.analytics.AnalyticsTracker

/** Impression tracking of views: at most once per window, for the views the server enables. */
object TrackingViewUtils {
    const val defaultHeight = 0.5f
    const val defaultDuration = 1000L
    /**
     * The window is in milliseconds. With lastTime 10,000, tracking is due from 40,000 on, and
     * exactly 30,000 counts as due.
     */
    private const val WINDOW = 30_000L
    val enabledViews = HashSet<String>()

    @JvmStatic
    fun isTrackingDue(lastTime: Long): Boolean = System.currentTimeMillis() - lastTime >= WINDOW

    @JvmStatic
    fun isEnabled(name: String): Boolean = name in enabledViews

    @JvmStatic
    fun attach(view: View, visibleHeight: Float, duration: Long, name: String, text: String?): String {
        view.visibility = View.VISIBLE
        AnalyticsTracker.send("ViewImpression", name, text, visibleHeight, duration)
        return "$name:${System.currentTimeMillis()}"
    }
}
