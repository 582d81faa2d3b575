// Stand-in for the Facebook SDK's AppEventQueue (not served): the events logged since the last flush
// (c), the count above which a logged event flushes at once (b), its executor (d), the pending timer
// flush (e, run by f). A flush persists the events (no events server is reached): the app's i_2, kind 1.
package com.facebook.appevents

import androidx.camera.camera2.internal.DispatchRunnable
import androidx.camera.camera2.internal.i_2
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture

object e_2 {
    @JvmField var c = AppEventCollection()
    @JvmField val b = 100
    @JvmField val d: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
    @JvmField @Volatile var e: ScheduledFuture<*>? = null
    @JvmField val f = Runnable {
        e = null
        d(FlushReason.TIMER)
    }

    /** Queues an event on the queue's executor (the app's DispatchRunnable, kind 16). */
    @JvmStatic
    fun a(accessTokenAppId: AccessTokenAppIdPair, appEvent: AppEvent) {
        d.execute(DispatchRunnable(16, accessTokenAppId, appEvent))
    }

    @JvmStatic
    fun d(reason: FlushReason) {
        d.execute(i_2(1))
    }
}
