package com.google.firebase.crashlytics.internal.model

import java.nio.charset.Charset

/** Stand-in for Crashlytics' CrashlyticsReport (not served): a is the charset its strings are stored in. */
object CrashlyticsReport {
    @JvmField
    val a: Charset = Charsets.UTF_8
}
