package com.zomato.android.locationkit.utils

import android.app.Activity
import com.zomato.ui.atomiclib.utils.ActivityUtils

object ActivityProvider {
    /** An activity that is gone or going can't show dialogs. */
    @JvmStatic
    fun isInvalid(activity: Activity?) = ActivityUtils.isActivityInvalid(activity)
}
