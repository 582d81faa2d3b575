/*
 * Keeps the allow and deny choices as two separate flags that only their update methods change,
 * and asks the system for the notification permission.
 */
package com.application.zomato.tabbed.home

import android.Manifest
import androidx.fragment.app.Fragment

/** The full-screen notification permission page with its allow and deny choices. */
class NotificationPermissionsFragment : Fragment() {
    /**
     * Null until set by the code that shows this page.
     */
    var notificationTracker: NotificationKitTracker? = null
    var isAllowSelected = false
        private set
    var isDenySelected = false
        private set

    fun updateAllowState(selected: Boolean) {
        isAllowSelected = selected
    }

    fun updateDenyState(selected: Boolean) {
        isDenySelected = selected
    }

    /**
     * The request uses code 0, which the permission result callback receives back.
     */
    fun requestPermission() {
        requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
    }
}
