package com.grofers.blinkitanalytics.base.init

/** The analytics kit's set-up: the crash logger its errors go to, when the app gives one. */
object AnalyticsInitializer {
    interface CrashLogger {
        fun logAndPrintException(exception: Throwable)
    }

    @JvmStatic
    var crashLogger: CrashLogger? = null
}
