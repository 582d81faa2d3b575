/*
 * Queues analytics events in four lists, one for each event type, and uploads them in flush. The
 * methods here lock on the list itself whenever they touch it. flush copies and clears each list
 * under that lock, then posts all four batches in one request from a new thread. When the request
 * fails or throws, requeue puts the batch back at the front of its lists. The builder helpers
 * (track, trackEvent, and the table and JSON overloads of sendEvent) only build an event and pass
 * it to a queueing method.
 */
package com.library.zomato.jumbo2

import android.util.Log
import com.library.zomato.jumbo2.network.JumboApi
import com.library.zomato.jumbo2.network.NetworkHolder
import com.library.zomato.jumbo2.tables.AppErrorMetrics
import com.library.zomato.jumbo2.tables.JumboEvent
import com.library.zomato.jumbo2.tables.JumboTable
import com.library.zomato.jumbo2.tables.TrackingEvent
import org.json.JSONObject

/** The in-house analytics: events wait in [pendingEvents] and [pendingTrackingEvents] for the next upload. */
object Jumbo {
    /**
     * These lists are public, so any other code that touches them must hold the list's lock, as
     * the methods here do.
     */
    val pendingEvents = ArrayList<JumboTable>()
    val pendingTrackingEvents = ArrayList<TrackingEvent>()
    val pendingJumboEvents = ArrayList<JumboEvent>()
    val pendingAppErrorMetrics = ArrayList<AppErrorMetrics>()

    @JvmStatic
    fun logEvent(table: JumboTable) {
        synchronized(pendingEvents) { pendingEvents.add(table) }
    }

    @JvmStatic
    fun sendEvent(event: TrackingEvent) {
        synchronized(pendingTrackingEvents) { pendingTrackingEvents.add(event) }
    }

    @JvmStatic
    fun sendEvent(event: JumboEvent) {
        synchronized(pendingJumboEvents) { pendingJumboEvents.add(event) }
    }

    /** Sends an event named [eventName] with [values] as its vars 1, 2... */
    @JvmStatic
    fun track(eventName: String, vararg values: String?) {
        val builder = TrackingEvent.Builder().apply { this.eventName = eventName }
        // Vars are numbered from 1: track("open", "a", null) sets var 1 to a and var 2 to null.
        values.forEachIndexed { index, value -> builder.setVar(index + 1, value) }
        sendEvent(builder.build())
    }

    /** Records that [userId] was put in [experimentName]'s [variants]. */
    @JvmStatic
    fun trackEvent(userId: String?, experimentName: String?, variants: JSONObject) =
        sendEvent(TrackingEvent.Builder().apply { eventName = experimentName; entityId = userId }.setVar(1, variants.toString()).build())

    @JvmStatic
    fun sendEvent(event: AppErrorMetrics) {
        synchronized(pendingAppErrorMetrics) { pendingAppErrorMetrics.add(event) }
    }

    /**
     * Only logs the throwable, so callers such as JumboHelper.putSafely carry on afterwards.
     */
    @JvmStatic
    fun handleException(exception: Throwable) {
        Log.e("Jumbo", "tracking failed", exception)
    }

    private fun requeue(
        events: List<JumboTable>,
        trackingEvents: List<TrackingEvent>,
        jumboEvents: List<JumboEvent>,
        appErrorMetrics: List<AppErrorMetrics>
    ) {
        // Adds at index 0 so a failed batch stays ahead of events queued since the flush; pending
        // [c] with batch [a, b] becomes [a, b, c].
        synchronized(pendingEvents) { pendingEvents.addAll(0, events) }
        synchronized(pendingTrackingEvents) { pendingTrackingEvents.addAll(0, trackingEvents) }
        synchronized(pendingJumboEvents) { pendingJumboEvents.addAll(0, jumboEvents) }
        synchronized(pendingAppErrorMetrics) { pendingAppErrorMetrics.addAll(0, appErrorMetrics) }
    }

    /** Settings that go with some events (the app's version and the like). */
    @JvmStatic
    val config = HashMap<String, String?>()

    /** Queues the row [payload] of table [tableName]; [url] is unused here (the default endpoint takes every table). */
    @JvmStatic
    fun sendEvent(tableName: String, url: String?, payload: Map<String, String?>) =
        logEvent(JumboTable.Builder().apply { eventName = tableName; properties.putAll(payload) }.build())

    /** Sends event [eventName] with [eventValue] as its value and [properties] as its extra JSON. */
    @JvmStatic
    fun sendEvent(eventName: String?, eventValue: String?, properties: JSONObject) =
        sendEvent(TrackingEvent.Builder().apply { this.eventName = eventName; value = eventValue; extra = properties.toString() }.build())

    /** Uploads the pending events on a worker thread through the tracking client. */
    @JvmStatic
    fun flush() {
        // Copying and clearing under one lock means an event added meanwhile ends up either in
        // this batch or in the list for the next flush.
        val events = synchronized(pendingEvents) { ArrayList(pendingEvents).also { pendingEvents.clear() } }
        val trackingEvents = synchronized(pendingTrackingEvents) {
            ArrayList(pendingTrackingEvents).also { pendingTrackingEvents.clear() }
        }
        val jumboEvents = synchronized(pendingJumboEvents) { ArrayList(pendingJumboEvents).also { pendingJumboEvents.clear() } }
        val appErrorMetrics = synchronized(pendingAppErrorMetrics) {
            ArrayList(pendingAppErrorMetrics).also { pendingAppErrorMetrics.clear() }
        }
        // When all four lists are empty, no request or thread is made.
        if (events.isEmpty() && trackingEvents.isEmpty() && jumboEvents.isEmpty() && appErrorMetrics.isEmpty()) return
        // Uses NetworkHolder.instance, or creates one and stores it there when it is null.
        val holder = NetworkHolder.instance ?: NetworkHolder().also { NetworkHolder.instance = it }
        val api = holder.client.retrofit.create(JumboApi::class.java)
        // The upload runs on a new thread because execute() blocks until the response arrives.
        Thread {
            try {
                // All four batches go in one body under the keys events, tracking_events,
                // jumbo_events and app_error_metrics; a key is sent even when its list is empty.
                val response = api.sendEvents(mapOf("events" to events, "tracking_events" to trackingEvents, "jumbo_events" to jumboEvents, "app_error_metrics" to appErrorMetrics)).execute()
                // The response content is not read; the body is only closed.
                response.body()?.close()
                // A status outside 200–299 puts the whole batch back for the next flush.
                if (!response.isSuccessful) requeue(events, trackingEvents, jumboEvents, appErrorMetrics)
            } catch (exception: Exception) {
                // A thrown failure also puts the batch back before it is logged.
                requeue(events, trackingEvents, jumboEvents, appErrorMetrics)
                handleException(exception)
            }
        }.start()
    }
}
