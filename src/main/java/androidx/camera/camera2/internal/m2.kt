/*
 * Groups several callbacks behind one class that stores a mode number a and two captured values b
 * and c, with each method casting b and c to the types it needs. Both then and invoke read a.
 * Depending on a, then either removes a topic under a lock, delegates to ConfigFetchHandler.c, or
 * runs the private a() routine, which reads an HTTP connection result and reports the outcome to
 * the client in b. The scroll, camera-idle and completer callbacks ignore a, and a mismatched b or
 * c fails only as a ClassCastException when the callback fires.
 */
package androidx.camera.camera2.internal

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.widget.NestedScrollView
import com.application.zomato.R
import com.google.android.exoplayer2.Player
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.j_2
import com.library.zomato.ordering.zomatoAwards.ZomatoAwardsFragment
import com.library.zomato.ordering.zomatoAwards.data.NavigationData
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.crystal.view.CrystalMapFragment
import com.zomato.ui.android.utils.StatusBarUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.io.IOException
import java.net.HttpURLConnection
import java.util.Date

/**
 * Shared callback holder: [a] selects the behaviour of [then] and [invoke], [b] and [c] are the captured values.
 */
class m2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) :
    CallbackToFutureAdapter.Resolver<Any>,
    androidx.media3.common.util.ListenerSet.Event<Any>,
    com.google.android.exoplayer2.util.ListenerSet.Event<Any>,
    Continuation<Any?, Any?>,
    NestedScrollView.OnScrollChangeListener,
    GoogleMap.OnCameraIdleListener {

    // Handles the realtime config stream connection and schedules a retry or reports the failure.
    private fun a(): Task<Void> {
        val client = b as j_2
        val connectionTask = c as Task<*>
        // integer stays null unless a response code was actually read, and the finally block
        // treats null as a failed connection.
        var integer: Int? = null
        var httpURLConnection: HttpURLConnection? = null
        try {
            // A failed task becomes an IOException, so it takes the same catch path as network
            // errors and leaves integer null.
            if (!connectionTask.isSuccessful) {
                throw IOException(connectionTask.exception)
            }
            // The matching h(false) in the finally block runs on every path, including when the
            // task failed before reaching this call.
            client.h(true)
            val connection = connectionTask.result as HttpURLConnection
            httpURLConnection = connection
            val responseCode = connection.responseCode
            integer = responseCode
            // Only a 200 response goes on to read the stream; any other code is left for the
            // finally block to classify.
            if (responseCode == 200) {
                // client.c is written while holding the client's monitor, so code that
                // synchronizes on the client sees the update.
                synchronized(client) {
                    client.c = 8
                }
                client.o.e(0, com.google.firebase.remoteconfig.internal.h_2.f)
                val streamHandler = client.j(connection)
                val streamConnection: HttpURLConnection? = streamHandler.b
                // When the handler from j holds no connection the stream is skipped. Otherwise
                // read errors are swallowed and the connection is always disconnected.
                if (streamConnection != null) {
                    try {
                        val inputStream = streamConnection.inputStream
                        streamHandler.b(inputStream)
                        inputStream.close()
                    } catch (ignored: IOException) {
                    } finally {
                        streamConnection.disconnect()
                    }
                }
            }
        } catch (ignored: IOException) {
        } finally {
            val responseCode = integer
            j_2.b(httpURLConnection)
            client.h(false)
            // A null code counts as failed, as does any code for which j_2.c returns true. For
            // example, a failed task leaves integer null, so k records the current time and g is
            // called.
            val connectionFailed = responseCode == null || j_2.c(responseCode)
            if (connectionFailed) {
                val currentTimeMillis = System.currentTimeMillis()
                client.k(Date(currentTimeMillis))
            }
            // Only a non-null code that is not 200 and for which j_2.c returns false reaches the
            // error report.
            if (connectionFailed || responseCode == 200) {
                client.g()
            } else {
                // The generic text carries the code, so a 404 reaching this branch would end in
                // "HTTP status code: 404".
                val format =
                    String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode)
                // For 403 the message is read from the connection's error stream through j_2.e.
                // httpURLConnection is non-null here because it is assigned before the response
                // code is read.
                val message = if (responseCode == 403) {
                    j_2.e(httpURLConnection!!.errorStream)
                } else {
                    format
                }
                // responseCode!! cannot throw here, because a null code counts as failed and takes
                // the other branch.
                client.f(
                    FirebaseRemoteConfigServerException(
                        responseCode!!,
                        message,
                        FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR
                    )
                )
            }
        }
        // Always completes with a null result; the outcome reaches the client only through g, k
        // and f.
        return Tasks.forResult(null)
    }

    /**
     * Chooses between two toolbar looks by comparing the anchor's on-screen top with the toolbar
     * container's bottom. A missing anchor leaves location at [0, 0], and a missing container
     * makes bottomPos 0, so 0 >= 0 selects the expanded look.
     */
    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val fragment = b as ZomatoAwardsFragment
        val navigationData = c as NavigationData?
        val location = IntArray(2)
        val view = fragment.scrollAnchor
        view?.getLocationOnScreen(location)
        val appBarLayout = fragment.toolbarContainer
        val bottomPos = appBarLayout?.bottom ?: 0
        // The anchor is at or below the toolbar bottom: the header title shows, the toolbar title
        // is hidden and the toolbar turns transparent.
        if (location[1] >= bottomPos) {
            val textView = fragment.backButton
            val titleTextColor = fragment.expandedIconColor
            textView?.setTextColor(titleTextColor)
            fragment.secondaryButton?.setTextColor(titleTextColor)
            fragment.toolbarTitle?.setTextColor(ResourceUtils.getColor(R.color.sushi_white))
            val textView2 = fragment.toolbarTitle
            textView2?.alpha = 0.0f
            val alpha = fragment.headerTitle
            alpha?.alpha = 1.0f
            // The status bar is refreshed only while the fragment is added and its activity is
            // neither finishing nor destroyed.
            val context = if (fragment.isAdded) fragment else null
            context?.activity?.let {
                if (!it.isFinishing && !it.isDestroyed) {
                    StatusBarUtils.refresh(it)
                }
            }
            val appBarLayout2 = fragment.toolbarContainer
            appBarLayout2?.setBackgroundColor(ResourceUtils.getColor(R.color.color_transparent))
            // Returning here keeps the collapsed styling below from overriding the expanded look.
            return
        }
        // The anchor has scrolled above the toolbar: the visible title swaps and the collapsed
        // icon colour applies.
        val textView3 = fragment.backButton
        val defaultTitleColor = fragment.collapsedIconColor
        textView3?.setTextColor(defaultTitleColor)
        fragment.secondaryButton?.setTextColor(defaultTitleColor)
        fragment.toolbarTitle?.setTextColor(ResourceUtils.getColor(R.color.sushi_white))
        val textView4 = fragment.headerTitle
        textView4?.alpha = 0.0f
        val textView5 = fragment.toolbarTitle
        textView5?.alpha = 1.0f
        val context2 = if (fragment.isAdded) fragment else null
        context2?.activity?.let {
            if (!it.isFinishing && !it.isDestroyed) {
                StatusBarUtils.refresh(it)
            }
        }
        val appBarLayout3 = fragment.toolbarContainer
        if (appBarLayout3 != null) {
            val context3 = fragment.context
            // The background comes from bgColorData when it resolves. It falls back to
            // sushi_color_red when it does not resolve, when navigationData is null, or when the
            // fragment has no context.
            val bgColor = if (context3 != null) {
                ViewUtils2.resolveColor(context3, navigationData?.bgColorData)
                    ?: ResourceUtils.getColor(R.color.sushi_color_red)
            } else {
                ResourceUtils.getColor(R.color.sushi_color_red)
            }
            appBarLayout3.setBackgroundColor(bgColor)
        }
    }

    /**
     * Mode 8 removes topic c from the s instance's b collection while holding the lock on that
     * instance, then returns the incoming task unchanged. Mode 9 passes 0, the task and the map to
     * ConfigFetchHandler.c. Any other mode ignores the task and runs a().
     */
    override fun then(task: Task<Any?>): Any? {
        when (a) {
            8 -> {
                val deduplicator = b as com.google.firebase.messaging.s
                val topic = c as String
                synchronized(deduplicator) {
                    deduplicator.b.remove(topic)
                    return task
                }
            }
            9 -> {
                val fetchHandler = b as ConfigFetchHandler
                @Suppress("UNCHECKED_CAST")
                val appRealtimeBackgroundExecutorShutdownLatch = c as Map<String, String>
                return fetchHandler.c(0L, task, appRealtimeBackgroundExecutorShutdownLatch)
            }
            else -> {
                return a()
            }
        }
    }

    /**
     * Queues an o1 task in mode 1 on the executor in the n2 instance's b field; that task is
     * handed the completer, and the returned string is the future's description.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        val zoomControl = b as n2
        val zoomState = c as androidx.camera.core.k1
        val task = o1(zoomControl, 1, completer, zoomState)
        zoomControl.b.execute(task)
        return "setZoomRatio"
    }

    /**
     * Dispatches on a. Mode 2 targets a media3 b_2, and mode 3 a Player.a_2 given the player's h
     * field and the selection from c. Modes 4 to 6 and every other value target an exoplayer2
     * AnalyticsListener, so a = 0 or 7 calls r.
     */
    override fun invoke(listener: Any) {
        val param = c
        when (a) {
            2 -> {
                val listener2 = listener as androidx.media3.exoplayer.analytics.b_2
                listener2.h0()
            }
            3 -> {
                val player = b as com.google.android.exoplayer2.i0
                val selection = param as com.google.android.exoplayer2.trackselection.e_2
                val listener3 = listener as Player.a_2
                listener3.L(player.h, selection)
            }
            4 -> {
                val listener4 = listener as com.google.android.exoplayer2.analytics.AnalyticsListener
                listener4.C()
            }
            5 -> {
                val listener5 = listener as com.google.android.exoplayer2.analytics.AnalyticsListener
                listener5.g()
            }
            6 -> {
                val videoSize = param as com.google.android.exoplayer2.video.m
                val listener6 = listener as com.google.android.exoplayer2.analytics.AnalyticsListener
                // Mode 6 calls w and then s0 on the same listener, in that order.
                listener6.w()
                val str = videoSize.a;
                listener6.s0();
            }
            else -> {
                val listener7 = listener as com.google.android.exoplayer2.analytics.AnalyticsListener
                listener7.r()
            }
        }
    }

    /**
     * Defers work by 300 ms on the fragment's handler through a d_2 built with mode 24; each idle
     * event posts a new task.
     */
    override fun onCameraIdle() {
        val fragment = b as CrystalMapFragment
        val r = c as Runnable
        val handler = fragment.handler
        val task = com.facebook.appevents.d_2(24, fragment, r)
        handler.postDelayed(task, 300L)
    }
}
