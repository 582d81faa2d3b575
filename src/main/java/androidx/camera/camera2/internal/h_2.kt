/*
 * Adapts one target object to many unrelated callback interfaces: download progress, event
 * persistence, camera futures, player listeners, Firebase hooks, map movement and pull to refresh.
 * Each override casts target to the one type that callback expects and forwards to it. A target of
 * any other type fails with ClassCastException on first use. Where several uses share one
 * interface, kind picks the branch, and values no branch names fall to the else branch. The class
 * keeps no state of its own beyond these two values.
 */
package androidx.camera.camera2.internal

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Bundle
import android.os.SystemClock
import androidx.camera.core.ImageCapture
import androidx.camera.core.impl.LiveDataObservable
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.Player
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped
import com.google.android.exoplayer2.extractor.BinarySearchSeeker
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.perf.config.RemoteConfigManager
import com.grofers.quickdelivery.QuickDeliveryLib
import com.grofers.quickdelivery.ui.screens.feed.views.FeedFragment
import com.zomato.library.locations.address.v2.views.LocationMapFragment
import com.zomato.reviewsFeed.feed.ui.fragment.BaseApiFragment
import java.io.IOException
import okhttp3.Call
import okhttp3.EventListener

/**
 * target is the receiver for every callback and is cast afresh in each method. kind only matters
 * in the methods that switch on it: attachCompleter, invoke, onFailure, onSuccess and onRefresh.
 */
class h_2(val target: Any, val kind: Int) : CallbackToFutureAdapter.Resolver<Any?>, ImageCapture.h_2.b_2, androidx.media3.common.util.k_2.a_2<Any?>, androidx.media3.datasource.cache.f_2.a_2, com.airbnb.lottie.network.b_2, com.clevertap.android.sdk.task.e_2, com.google.android.datatransport.runtime.scheduling.persistence.i_2.c_2, com.google.android.datatransport.runtime.scheduling.persistence.i_2.a_2<Any?, Any?>, com.google.android.exoplayer2.util.g_2.a_2<Any?>, BinarySearchSeeker.c_2, BreadcrumbSource, Deferred.DeferredHandler<Any?>, Continuation<Any?, Any?>, OnFailureListener, SwipeRefreshLayout.OnRefreshListener, GoogleMap.OnCameraMoveStartedListener, EventListener.Factory {
    /**
     * Download progress callback that stores bytes and percent on the listener's c and posts a
     * changed total length to the listener's handler. Nothing happens when the target's e is null.
     */
    override fun a(contentLength: Long, bytesDownloaded: Long, newBytesDownloaded: Long) {
        val progressListener = (target as androidx.media3.exoplayer.offline.k_2).e
        if (progressListener != null) {
            // A length of -1 or 0 gives -1.0f, so there is no division for unknown or empty
            // content; otherwise 50 of 200 bytes gives 25.0f.
            val percentDownloaded = if (contentLength != -1L && contentLength != 0L) bytesDownloaded * 100.0f / contentLength else -1.0f
            val downloadTask = progressListener as androidx.media3.exoplayer.offline.f_2.d_2
            downloadTask.c.a = bytesDownloaded
            downloadTask.c.b = percentDownloaded
            // Only a length different from the last one kept in i is posted, so steady progress
            // with the same total sends one message, not one per callback.
            if (contentLength != downloadTask.i) {
                downloadTask.i = contentLength
                val downloadInternalHandler = downloadTask.f
                if (downloadInternalHandler != null) {
                    // The long content length travels as its high and low 32 bits
                    downloadInternalHandler.obtainMessage(10, (contentLength shr 32).toInt(), contentLength.toInt(), downloadTask).sendToTarget()
                }
            }
        }
    }

    /**
     * Walks every row of the cursor, reading an id from column 0 and a name from column 1, and
     * records each as dropped with MAX_RETRIES_REACHED. An empty cursor records nothing, and the
     * result is always null.
     */
    override fun apply(input: Any?): Any? {
        val eventStore = target as com.google.android.datatransport.runtime.scheduling.persistence.i_2
        val cursor = input as Cursor
        while (cursor.moveToNext()) {
            val eventId = cursor.getInt(0)
            val transportName = cursor.getString(1)
            eventStore.d(eventId, LogEventDropped.Reason.MAX_RETRIES_REACHED, transportName)
        }
        return null
    }

    /**
     * For timeUs 500,000 and e 48,000, the product over 1,000,000 is 24,000, which is passed to
     * u.j together with the bounds 0 and j - 1.
     */
    override fun b(timeUs: Long): Long {
        val streamMetadata = target as com.google.android.exoplayer2.extractor.l_2
        return com.google.android.exoplayer2.util.u.j(timeUs * streamMetadata.e / 1000000L, 0L, streamMetadata.j - 1L)
    }

    /**
     * Holding the core's monitor makes the check, the add and the registration one unit for any
     * other code that locks the same object.
     */
    override fun registerBreadcrumbHandler(handler: BreadcrumbHandler) {
        val crashlyticsCore = target as com.google.firebase.crashlytics.a_2
        synchronized(crashlyticsCore) {
            // Only while the current source is the disabled kind is the handler also kept in c;
            // registration with b happens in both cases.
            if (crashlyticsCore.b is DisabledBreadcrumbSource) {
                crashlyticsCore.c.add(handler)
            }
            crashlyticsCore.b.registerBreadcrumbHandler(handler)
        }
    }

    /**
     * Every call gets the same target listener, whatever its request, so events from all calls go
     * to one object.
     */
    override fun create(call: Call): EventListener {
        val eventListener = target as EventListener
        return eventListener
    }

    /**
     * Only opens a transaction on the target database. As with any
     * SQLiteDatabase.beginTransaction, the caller must later end it.
     */
    override fun e(): Any? {
        val database = target as SQLiteDatabase
        database.beginTransaction()
        return null
    }

    /**
     * Turns the result bundle into a token string or an IOException. getResult rethrows a task
     * failure that is an IOException, and a null bundle becomes SERVICE_NOT_AVAILABLE.
     */
    override fun then(task: Task<Any?>): Any? {
        val result = task.getResult(IOException::class.java) as Bundle?
        if (result == null) {
            throw IOException("SERVICE_NOT_AVAILABLE")
        }
        // Keys are tried in the order registration_id, unregistered, error. A bundle holding both
        // registration_id and error returns the registration_id value, and error "RST" throws
        // INSTANCE_ID_RESET instead of the raw text.
        var taskCompletionSourceBundle = result.getString("registration_id")
        if (taskCompletionSourceBundle == null) {
            taskCompletionSourceBundle = result.getString("unregistered")
            if (taskCompletionSourceBundle == null) {
                val invalidParametersError = result.getString("error")
                if ("RST" == invalidParametersError) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (invalidParametersError != null) {
                    throw IOException(invalidParametersError)
                }
                result.toString()
                Throwable()
                // With none of the three keys present, the result is SERVICE_NOT_AVAILABLE.
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return taskCompletionSourceBundle
    }

    /**
     * The returned string is the tag CallbackToFutureAdapter attaches to the future for debugging.
     * The completer is handed on here and completed later by whatever receives it.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            0 -> {
                val captureSession = target as p
                val updateTask = androidx.appcompat.app.y(2, captureSession, completer)
                // The work runs on the session's executor c, not on the calling thread.
                captureSession.c.execute(updateTask)
                return "updateSessionConfigAsync"
            }
            // Only stores the completer in a; nothing completes it here, so the future stays
            // pending until something uses a.
            1 -> {
                (target as f0.e_2).a = completer
                return "waitFor3AResult"
            }
            2 -> {
                val camera2CaptureCallback = target as androidx.camera.camera2.interop.c_2
                val clearTask = q(4, camera2CaptureCallback, completer)
                camera2CaptureCallback.d.execute(clearTask)
                return "clearCaptureRequestOptions"
            }
            else -> {
                val liveDataObservable = target as LiveDataObservable<*>
                androidx.camera.core.impl.utils.executor.a_2.c().execute(q(10, liveDataObservable, completer))
                // The uptime stamp gives each fetch a distinct tag, such as "...[fetch@123456]".
                return liveDataObservable.toString() + " [fetch@" + SystemClock.uptimeMillis() + "]"
            }
        }
    }

    /**
     * Notifies one listener of a player change. Kinds 5 to 7 use the media3 listener, and every
     * other kind uses the exoplayer2 one.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            5 -> {
                val playbackInfo = target as androidx.media3.exoplayer.x0
                val listener = p1 as Player.Listener
                // Both loading callbacks get the same g value, so a listener that overrides either
                // one is told.
                listener.onLoadingChanged(playbackInfo.g)
                listener.onIsLoadingChanged(playbackInfo.g)
            }
            6 -> {
                val player = target as androidx.media3.exoplayer.f0
                (p1 as Player.Listener).onAvailableCommandsChanged(player.M)
            }
            7 -> {
                val componentListener = target as androidx.media3.exoplayer.f0.b_2
                (p1 as Player.Listener).onMediaMetadataChanged(componentListener.`this$0`.N)
            }
            else -> {
                val exoPlayer = target as com.google.android.exoplayer2.i0
                val eventListener = p1 as com.google.android.exoplayer2.Player.a_2
                eventListener.z(exoPlayer.i.d)
            }
        }
    }

    /**
     * Under the provider's lock, the deferred value, which may be null, replaces a, and b() is
     * called on it only when it is present.
     */
    override fun handle(provider: Provider<Any?>) {
        val tokenProvider = target as com.google.firebase.firestore.auth.a_2
        synchronized(tokenProvider) {
            val appCheck = provider.get() as com.google.firebase.appcheck.interop.a_2?
            tokenProvider.a = appCheck
            if (appCheck != null) {
                appCheck.b()
            }
        }
    }

    /**
     * Kind 21 passes the manager and the error to its static b. Any other kind passes only the
     * target to r.D and does not pass the exception on.
     */
    override fun onFailure(exception: Exception) {
        when (kind) {
            21 -> RemoteConfigManager.b(target as RemoteConfigManager, exception)
            else -> androidx.activity.r.D(target)
        }
    }

    /**
     * Runs for every move reason, since reason is never read.
     */
    override fun onCameraMoveStarted(reason: Int) {
        val mapFragment = target as LocationMapFragment
        // Removing all queued callbacks stops idle and tooltip work posted before the move from
        // running after it.
        mapFragment.mapIdleHandler.removeCallbacksAndMessages(null)
        mapFragment.tooltipHandler.removeCallbacksAndMessages(null)
        mapFragment.binding.tooltipContainer.removeAllViews()
        mapFragment.viewmodel.tooltipData.setValue(null)
        // listenerReference, its get() and getSearchCallback() may each be null; a null at any
        // step just skips marking the map as moved.
        val addressActivity = mapFragment.listenerReference
        if (addressActivity != null) {
            val addressActivity2 = addressActivity.get()
            if (addressActivity2 != null) {
                val locationActivity = addressActivity2.getSearchCallback()
                if (locationActivity != null) {
                    locationActivity.setMapMoved(true)
                }
            }
        }
        // 8 is View.GONE, so the hint leaves the layout rather than only becoming invisible.
        mapFragment.binding.hintView.setVisibility(8)
        mapFragment.binding.pinView.onMoveStarted()
    }

    /**
     * Neither branch reads the task result.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            11 -> {
                val inboxController = target as com.clevertap.android.sdk.inbox.i_2
                inboxController.g.b()
            }
            else -> {
                val pushProviders = target as com.clevertap.android.sdk.pushnotification.l_2
                val pushTypes = pushProviders.d
                // d is not cleared first: it gains every type in a_5, then loses each type
                // reported by a provider in c. With a_5 {A, B} and one provider of A, d gains only
                // B.
                pushTypes.addAll(pushProviders.a_5)
                for (provider in pushProviders.c) {
                    pushTypes.remove(provider.getPushType())
                }
            }
        }
    }

    /**
     * Kind 23 reports the refresh to the library callback before asking the view model for fresh
     * data.
     */
    override fun onRefresh() {
        when (kind) {
            23 -> {
                val feedFragment = target as FeedFragment
                QuickDeliveryLib.getCallback().onFeedRefreshed()
                feedFragment.getViewModel().fetchRefreshData()
            }
            else -> {
                val feedFragment = target as BaseApiFragment<*>
                // The flag is set first so it is already true when fetchData runs.
                feedFragment.isPullToRefresh = true
                feedFragment.fetchData()
            }
        }
    }
}
