// Stand-in for the Facebook SDK's SessionInfo (not served): a session's start (a) and last event
// (b) times, id, interruptions and the app that opened it; a stores it in the default preferences.
package com.facebook.appevents.internal

import android.preference.PreferenceManager
import java.util.UUID

class h_2(@JvmField val a: Long, @JvmField var b: Long?) {
    @JvmField var c: UUID? = UUID.randomUUID()
    @JvmField var d: Int = 0
    @JvmField var e: Long? = null
    @JvmField var f: j_2? = null

    fun a() {
        PreferenceManager.getDefaultSharedPreferences(com.facebook.g_2.a()).edit()
            .putLong("com.facebook.appevents.SessionInfo.sessionStartTime", a)
            .putLong("com.facebook.appevents.SessionInfo.sessionEndTime", b ?: 0L)
            .putInt("com.facebook.appevents.SessionInfo.interruptionCount", d)
            .putString("com.facebook.appevents.SessionInfo.sessionId", c?.toString())
            .apply()
    }
}
