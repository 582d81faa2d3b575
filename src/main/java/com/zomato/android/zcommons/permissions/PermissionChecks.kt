package com.zomato.android.zcommons.permissions

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

object PermissionChecks {
    /** Whether the app may record audio (voice instructions); false without an activity. */
    @JvmStatic
    fun hasPermission(activity: Activity?): Boolean = activity != null &&
        ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
}
