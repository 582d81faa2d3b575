package com.library.zomato.ordering.utils

import android.util.Log
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.TrackingEvent

object ZTracker {
    /** A breadcrumb for crash reports. */
    @JvmStatic
    fun log(message: String) {
        Log.i("ZTracker", message)
    }

    /** An event with up to six values. */
    @JvmStatic
    fun trackEvent(eventName: String, var1: String?, var2: String?, var3: String?, var4: String?, var5: String?, var6: String?) =
        Jumbo.track(eventName, var1, var2, var3, var4, var5, var6)

    /** The language screen closed: the app's and the device's languages, the layout direction and the locale. */
    @JvmStatic
    fun trackLanguageSelection(
        appLanguage: String?, deviceLanguage: String?, layoutDirection: String?, locale: String?,
        source: String?, changed: String?, restarted: String?, initialLanguage: String?
    ) {
        val builder = TrackingEvent.Builder().apply { eventName = "LanguageSelection"; this.source = source }
        listOf(appLanguage, deviceLanguage, layoutDirection, locale, changed, restarted, initialLanguage)
            .forEachIndexed { index, value -> builder.setVar(index + 1, value) }
        Jumbo.sendEvent(builder.build())
    }
}
