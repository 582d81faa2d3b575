package com.zomato.android.locationkit.utils

import android.app.Activity

object ActivityProvider {
    /** An activity that is gone or going can't show dialogs. */
    @JvmStatic
    fun isInvalid(activity: Activity?) = activity == null || activity.isFinishing || activity.isDestroyed
}
