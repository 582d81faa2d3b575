/*
 * Presses back on hostActivity only while locationActivity's full-screen container is visible.
 * Both are LocationSearchActivity, but the host is kept as a plain Activity.
 */
package com.zomato.library.locations.search.ui

import android.app.Activity
import android.view.View

class BackPressIfVisibleRunnable(
    val locationActivity: LocationSearchActivity,
    hostActivity: LocationSearchActivity
) : Runnable {

    val hostActivity: Activity = hostActivity

    override fun run() {

        if (locationActivity.binding.fullScreenContainer.visibility == View.VISIBLE) {

            hostActivity.onBackPressed()

        }

    }

}
