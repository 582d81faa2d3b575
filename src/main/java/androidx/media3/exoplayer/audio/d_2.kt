/*
 * Runs one of two jobs chosen by the mode in a, using the stored timestamp b and payload c. Mode 0
 * only hands the timestamp to P on the payload's b. Mode 1 treats c as an activity name and works
 * on the shared session in b_2.g: it creates the session if absent, stamps it, and schedules q1 on
 * the executor b_2.c when the counter b_2.f is not positive. It then may log a time-spent event
 * and finally calls a() on the session.
 */
package androidx.media3.exoplayer.audio

import android.content.Context
import android.os.Bundle
import androidx.camera.camera2.internal.q1
import com.facebook.internal.FetchedAppSettingsManager
import com.facebook.s
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class d_2 : Runnable {
    // Selects which action run() performs.
    @JvmField
    val a: Int

    @JvmField
    val b: Long

    @JvmField
    val c: Any?

    constructor(timestamp: Long, activityName: String?) {
        // The timestamp-first constructor selects mode 1, where c must hold a String or run()
        // fails its cast.
        a = 1
        b = timestamp
        c = activityName
    }

    constructor(payload: g_2.a_2?, timestamp: Long) {
        // The payload-first constructor selects mode 0, where c must be a g_2.a_2.
        a = 0
        c = payload
        b = timestamp
    }

    override fun run() {
        when (this.a) {
            0 -> {
                (c as g_2.a_2).b.P(b)
            }
            else -> {
                val timestamp = b
                val activityId: String = c as String
                // The session is created lazily with this timestamp, so the first run also
                // supplies its starting time.
                if (com.facebook.appevents.internal.b_2.g == null) {
                    com.facebook.appevents.internal.b_2.g = com.facebook.appevents.internal.h_2(timestamp, null)
                }

                val currentSession = com.facebook.appevents.internal.b_2.g
                if (currentSession != null) {
                    currentSession.b = timestamp
                }

                // The future is stored in b_2.d under the lock b_2.e. The delay is the seconds
                // value from fetched settings, or 60 when no settings come back.
                if (com.facebook.appevents.internal.b_2.f.get() <= 0) {
                    val runnable = q1(timestamp, activityId)
                    synchronized(com.facebook.appevents.internal.b_2.e) {
                        val executor: ScheduledExecutorService = com.facebook.appevents.internal.b_2.c
                        val settings = FetchedAppSettingsManager.b(com.facebook.g_2.b())
                        com.facebook.appevents.internal.b_2.d = executor.schedule(runnable,
                            (settings?.b ?: 60).toLong(),
                            TimeUnit.SECONDS)
                    }
                }

                val lastInteractTime = com.facebook.appevents.internal.b_2.j
                // Whole seconds since b_2.j, truncated: timestamp 5000 and last 2000 give 3, while
                // a gap under 1000 ms gives 0. A non-positive b_2.j also gives 0.
                val delta: Long =
                    if (lastInteractTime > 0L) (timestamp - lastInteractTime) / 1000 else 0L
                val c: Context = com.facebook.g_2.a()
                val applicationId = com.facebook.g_2.b()
                val queryAppSettings: com.facebook.internal.l_2? = FetchedAppSettingsManager.f(
                        applicationId, false)
                // An event is logged only when settings exist, their flag e is set and at least
                // one whole second passed.
                if (queryAppSettings != null
                        && queryAppSettings.e && delta > 0L
                ) {
                    val logger = com.facebook.appevents.j_2(c)
                    val params = Bundle(1)
                    params.putCharSequence(
                            "fb_aa_time_spent_view_name", activityId)
                    val deltaSecond: Double = delta.toDouble()
                    if (s.b()) {
                        val loggerImpl = logger.a
                        // Throwables from logging are handed to the crash shield instead of
                        // escaping run().
                        if (!com.facebook.internal.instrument.crashshield.a_2.b(loggerImpl)) {
                            try {
                                loggerImpl.e("fb_aa_time_spent_on_view",
                                        deltaSecond, params, false,
                                        com.facebook.appevents.internal.b_2.a())
                            } catch (e: Throwable) {
                                com.facebook.internal.instrument.crashshield.a_2.a(loggerImpl, e)
                            }
                        }
                    }
                }

                // The session is read again here, not reused from currentSession.
                val session = com.facebook.appevents.internal.b_2.g
                session?.a()
            }
        }
    }
}
