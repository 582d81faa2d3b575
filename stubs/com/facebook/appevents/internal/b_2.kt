// Stand-in for the Facebook SDK's ActivityLifecycleTracker (not served): the current session (g),
// counted foreground activities (f), when the current one appeared (j), the single-thread executor
// (c) its work runs on and the pending session timeout (d, guarded by e). Once started it follows
// the app's activities: a created one restores the stored session (the app's i_2, kind 4), a
// resumed one counts and stops the timeout, a paused one hands the session over to the app's
// audio d_2, which stores it and schedules the timeout.
package com.facebook.appevents.internal

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicInteger

object b_2 {
    @JvmField val a = this
    @JvmField var g: h_2? = null
    @JvmField val c: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor { Thread(it).apply { isDaemon = true } }
    @JvmField var d: ScheduledFuture<*>? = null
    @JvmField val e = Any()
    @JvmField val f = AtomicInteger(0)
    @JvmField var j = 0L

    /** The current session's id. */
    @JvmStatic
    fun a(): UUID? = g?.c

    @JvmStatic
    fun startTracking(application: Application) {
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                c.execute(androidx.camera.camera2.internal.i_2(4))
            }

            override fun onActivityResumed(activity: Activity) {
                f.incrementAndGet()
                synchronized(e) {
                    d?.cancel(false)
                    d = null
                }
                j = System.currentTimeMillis()
            }

            override fun onActivityPaused(activity: Activity) {
                f.decrementAndGet()
                c.execute(androidx.media3.exoplayer.audio.d_2(System.currentTimeMillis(), activity.javaClass.simpleName))
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
