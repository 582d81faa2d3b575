// Stand-in for the Facebook SDK's session-timeout task (not served; R8 put it in CameraX's q1):
// once the app has stayed in the background past the timeout, the session ends and its stored
// copy is removed.
package androidx.camera.camera2.internal

import android.preference.PreferenceManager
import com.facebook.appevents.internal.b_2

class q1(private val timestamp: Long, private val activityName: String) : Runnable {
    override fun run() {
        if (b_2.f.get() <= 0) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(com.facebook.g_2.a())
            prefs.edit().remove("com.facebook.appevents.SessionInfo.sessionStartTime")
                .remove("com.facebook.appevents.SessionInfo.sessionEndTime")
                .remove("com.facebook.appevents.SessionInfo.interruptionCount")
                .remove("com.facebook.appevents.SessionInfo.sessionId").apply()
            b_2.g = null
        }
        synchronized(b_2.e) { b_2.d = null }
    }
}
