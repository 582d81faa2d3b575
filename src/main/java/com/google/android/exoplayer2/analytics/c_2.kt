/*
 * Holds a start time and two untyped values, and serves three unrelated callbacks: cache progress
 * for a trivia lobby video, a listener event that reports the first rendered frame, and a task
 * continuation that hands off to ConfigFetchHandler.c. Each callback casts t and callback to the
 * types it needs, so an instance must be built with values matching the callback it receives, or a
 * ClassCastException is thrown.
 */
package com.google.android.exoplayer2.analytics

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboEvent
import com.zomato.gamification.trivia.lobby.TriviaLobbyViewModel
import java.io.Serializable
import java.util.concurrent.TimeUnit

// The meaning of the held values depends on which callback this instance serves.
class c_2 : com.google.android.exoplayer2.util.ListenerSet.Event<Any?>, com.google.android.gms.tasks.Continuation<Any?, Any?>,
    androidx.media3.datasource.cache.f_2.a_2 {

    val t: Any
    /**
     * In a() this is the wall-clock millisecond mark that elapsed caching time is measured from;
     * in then() it is passed through unchanged as the first argument.
     */
    val startTime: Long
    val callback: Any?

    constructor(startTime: Long, t: Any, callback: Serializable) {
        this.t = t
        this.startTime = startTime
        this.callback = callback
    }

    constructor(t: AnalyticsListener.a_2, callback: Any?, startTime: Long) {
        this.t = t
        this.callback = callback
        this.startTime = startTime
    }

    override fun a(requestLength: Long, bytesCached: Long, newBytesCached: Long) {
        val viewModel = t as TriviaLobbyViewModel
        val url = callback as String
        // This is a float percentage; for example, 500 of 2000 bytes gives 25.0. An unknown (-1)
        // or zero requestLength gives -1.
        val percentage = if (requestLength <= 0) -1f else (bytesCached.toFloat() / requestLength) * 100
        viewModel._cachingProgress.postValue(percentage)
        // Exact float equality only holds when every requested byte is cached, for example 2000 of
        // 2000 gives 100.0, so completion is logged at most once per finished download.
        if (percentage == 100f) {
            val currentTime = System.currentTimeMillis()
            val cachingTime = currentTime - startTime
            // Clearing the flag after completion lets a later caching run start again.
            viewModel.hasCachingStarted = false
            val event = JumboEvent.builder()
            event.type = "trivia_video_caching"
            event.status = "caching_completed"
            event.screen = "source_lobby"
            event.videoUrl = url
            // Conversion truncates, so 2500 ms is reported as "2".
            event.cachingTime = TimeUnit.MILLISECONDS.toSeconds(cachingTime).toString()
            Jumbo.sendEvent(event.build())
        }
    }


    /**
     * The listener argument is cast directly, so only an AnalyticsListener may be passed.
     */
    override fun invoke(p0: Any?) {
        (p0 as AnalyticsListener).onRenderedFirstFrame()
    }

    /**
     * The callback value must be a Map of strings here, and the continuation's result is whatever
     * ConfigFetchHandler.c returns.
     */
    override fun then(p0: Task<Any?>): Any? {
        return (t as ConfigFetchHandler).c(startTime, p0, callback as Map<String, String>)
    }
}
