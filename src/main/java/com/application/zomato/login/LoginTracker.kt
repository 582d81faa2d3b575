/*
 * Sends one click event with the CTA type, the source, and the screen and tracking-source entries
 * of the extras map.
 */
package com.application.zomato.login

/** Tracks the login page's taps. */
object LoginTracker {
    @JvmStatic
    fun trackLoginOptionClicked(ctaType: String, source: String?, extras: Map<String, String?>?) =
        LoginAnalytics.trackEvent("login_option_clicked", "login", ctaType, source, extras?.get("screen"), extras?.get("tracking_source"))
}
