package com.zomato.ui.atomiclib.utils

import android.app.Activity

object ActivityUtils {
    /** An activity that is finishing or destroyed can no longer show anything. */
    @JvmStatic
    fun isActivityInvalid(activity: Activity?): Boolean = activity == null || activity.isFinishing || activity.isDestroyed
}
