package com.zomato.ui.atomiclib.utils

import android.app.Activity

object ActivityUtils {
    /** An activity that is finishing or destroyed can no longer show anything. */
    @JvmStatic
    fun isActivityInvalid(activity: Activity?): Boolean = activity == null || activity.isFinishing || activity.isDestroyed

    /** Finishes [activity] unless it is already going. */
    @JvmStatic
    fun finishActivity(activity: Activity) {
        if (!isActivityInvalid(activity)) activity.finish()
    }
}
