/*
 * Every tracking method here ends in send, which only writes its values, comma-joined, as one info
 * line to Logcat under the LoginAnalytics tag.
 */
package com.application.zomato.login

import android.util.Log

/** Analytics events of the login screens. */
object LoginAnalytics {
    private fun send(vararg values: Any?) {
        // Nulls print as the text null: send("click", "tap", null) logs click,tap,null.
        Log.i("LoginAnalytics", values.joinToString(","))
    }

    /**
     * var5 defaults to an empty string, which still adds a trailing comma.
     */
    @JvmStatic
    fun trackEvent(eventName: String, category: String, var1: String?, var2: String?, var3: String?, var4: String?, var5: String? = "") =
        send(eventName, category, var1, var2, var3, var4, var5)

    /**
     * Page events always begin with the literal "page", and click events with "click".
     */
    @JvmStatic
    fun trackPageEvent(page: String, name: String?, email: String?, preference: String?, source: String) =
        send("page", page, name, email, preference, source)

    fun trackClick(action: String, source: String?, loginMethod: String?) = send("click", action, source, loginMethod)

    fun trackLoginTap(eventName: String, ctaType: String, placeId: String, placeType: String, email: String?, name: String?, error: String?, extra: String?) =
        send(eventName, ctaType, placeId, placeType, email, name, error, extra)

    /** A login option tapped on [pageSource], for a login opened from [source]. */
    fun trackLoginOptionClick(ctaType: String, source: String?, pageSource: String?) =
        trackEvent("login_option_clicked", "login", ctaType, source, pageSource, null)

    fun trackConsent(eventName: String, userId: String, userName: String?, consent: String) = send(eventName, userId, userName, consent)
}
