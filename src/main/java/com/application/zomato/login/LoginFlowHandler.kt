/*
 * Logs the login screen's events to the Android log under one tag and schedules the move to home.
 * navigateToHome wraps its arguments, together with this handler, in a DeferredHomeNavigation and
 * posts it to the main looper 400 ms later, so the call returns at once and the move runs
 * afterwards on the main thread. isPureVegOn reads a saved preference result.
 */
package com.application.zomato.login

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import com.library.zomato.ordering.preferences.data.SavePreferencesResponseData
import com.zomato.commons.ZLatLng

/**
 * Tracks the login screen's steps and leaves it for home. The activity is held weakly.
 */
class LoginFlowHandler(activity: Activity) {
    /**
     * Weak, so a pending navigation does not keep a closed activity alive; whoever reads it must
     * allow for null.
     */
    @JvmField val activityRef: java.lang.ref.WeakReference<Activity> = java.lang.ref.WeakReference(activity)

    fun trackEvent(eventName: String, type: String) = Log.i(TAG, "$eventName $type")

    fun trackEventDetails(eventName: String, type: String, value: String?, extra: String?) =
        Log.i(TAG, "$eventName $type $value $extra")

    fun trackAction(action: String) = Log.i(TAG, action)

    fun trackView(view: View, screenName: String?) = Log.i(TAG, "view ${view.id} on $screenName")

    /** Leaves the login screen 400 ms later, through [DeferredHomeNavigation]. */
    fun navigateToHome(bundle: Bundle, fromSkip: Boolean, trigger: String, preferences: SavePreferencesResponseData?,
                       showNotificationPermission: Boolean?, location: ZLatLng?, finishOnly: Boolean) {
        Handler(Looper.getMainLooper()).postDelayed(
            DeferredHomeNavigation(this, bundle, fromSkip, trigger, preferences, showNotificationPermission, location, finishOnly), 400)
    }

    companion object {
        private const val TAG = "LoginFlowHandler"

        @JvmStatic
        fun isPureVegOn(preferences: SavePreferencesResponseData?): Boolean = preferences?.pureVegMode == true

        @JvmStatic
        fun trackApiEvent(eventName: String) = Log.i(TAG, eventName)
    }
}
