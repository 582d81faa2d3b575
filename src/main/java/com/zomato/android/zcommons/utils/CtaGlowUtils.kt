package com.zomato.android.zcommons.utils

import com.zomato.android.zcommons.tracking.TrackingManager
import com.zomato.commons.helpers.BasePreferencesManager

/** The glow drawn on a call to action to draw the eye: how long it lasts, taps on it, and its tracking. */
object CtaGlowUtils {
    /** How long a glow stays on after it starts. */
    const val GLOW_DURATION_MILLIS = 5000L

    /** Glows shown and glow taps in this session. */
    var glowShownCount = 0
    var glowTapCount = 0

    /** Remembers that the call to action under [key] was tapped, so it glows no more. */
    fun markCtaClicked(key: String) = BasePreferencesManager.putBoolean("${key}_clicked", true)

    fun isGlowActive(glowStartTime: Long): Boolean = System.currentTimeMillis() - glowStartTime < GLOW_DURATION_MILLIS

    /** Tracks a tap on the call to action under [key]. */
    fun trackButtonClick(trackingData: Any?, key: String) {
        TrackingManager.provider?.getTrackingProvider()?.trackClick(trackingData, key)
    }

    fun trackGlowEvent(event: String, key: String, text: String?, shownCount: String, tapCount: String) {
        if (event == "GlowTap") glowTapCount++
        TrackingManager.provider?.getTrackingProvider()?.trackEvent(
            key, event, mapOf("text" to text, "shown_count" to shownCount, "tap_count" to tapCount)
        )
    }
}
