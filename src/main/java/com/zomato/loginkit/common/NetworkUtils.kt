package com.zomato.loginkit.common

import android.os.Build
import java.util.Locale

object NetworkUtils {
    /** Query parameters that tell the server which client is calling. */
    @JvmStatic
    fun getVersionMap(): Map<String, String> = mapOf(
        "android_version" to Build.VERSION.SDK_INT.toString(),
        "lang" to Locale.getDefault().language,
    )
}
