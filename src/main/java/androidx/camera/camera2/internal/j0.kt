/*
 * Bundles many unrelated callback implementations into one class that several libraries (camera,
 * media player analytics, Facebook app events, Play services location and maps, Firestore gRPC)
 * can call. Each instance carries an integer kind and two untyped values, target and argument.
 * Each interface method casts those values to the types it expects. Only attachCompleter,
 * invoke(listener) and onCameraIdle branch on kind; the other methods use target and argument the
 * same way whatever kind holds. A wrong pairing of kind and values fails with a ClassCastException
 * when the callback fires.
 */
package androidx.camera.camera2.internal

import android.app.Activity
import android.content.IntentSender
import androidx.camera.core.CameraX
import androidx.camera.core.impl.CaptureConfig
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.common.FlagSet
import androidx.media3.common.Metadata
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.exoplayer.DecoderCounters
import com.facebook.GraphRequest
import com.facebook.appevents.codeless.ViewIndexingTrigger
import com.facebook.appevents.ml.ModelManager
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.TrackingEvent
import com.zomato.android.locationkit.fetcher.gps.DeviceLocationFetcher
import com.zomato.android.locationkit.utils.ActivityProvider
import com.zomato.android.locationkit.utils.LocationKitTracker
import com.zomato.android.locationkit.utils.LocationUtils
import com.zomato.crystal.util.Quadrants
import com.zomato.crystal.v3.views.CrystalMapFragmentV3
import com.zomato.crystal.view.CrystalMapFragment
import com.zomato.ui.atomiclib.utils.ViewUtils2
import io.grpc.ManagedChannel
import io.grpc.MethodDescriptor
import java.io.File
import java.util.ArrayList

/**
 * Shared callback; [kind] selects which behaviour each callback method runs,
 * using [target] and [argument] as its captured values.
 */
class j0(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) :
    CallbackToFutureAdapter.Resolver<Any>,
    ListenerSet.IterationFinishedEvent<Any>,
    ListenerSet.Event<Any>,
    ViewIndexingTrigger.b_2,
    com.facebook.appevents.internal.e_2.a_2,
    com.google.android.exoplayer2.util.ListenerSet.Event<Any>,
    Continuation<Any, Any>,
    OnFailureListener,
    GoogleMap.OnCameraIdleListener,
    GraphRequest.d_2 {

    // Starts a codeless session check once codeless events and codeless setup are both enabled.
    override fun a() {
        // Here target is a settings object, which may be null, and argument is the application id
        // passed on to the scheduled task.
        val settings = target as com.facebook.internal.l_2?
        val appId = argument as String
        // When the check on the codeless class returns true, nothing below runs; every throwable
        // caught later is handed to a_2.a together with the class or object it concerns.
        if (com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.codeless.c_2::class.java)) {
            return
        }
        try {
            // Null settings count as codeless events being turned off.
            val codelessEventsEnabled = settings != null && settings.h
            // The try block's value is the result of com.facebook.s.g.a(), after
            // com.facebook.s.a.d() has run; a throwable, or a true check on com.facebook.s, makes
            // the flag false.
            val codelessSetupEnabled: Boolean =
                if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.s::class.java)) {
                    try {
                        com.facebook.s.a.d()
                        com.facebook.s.g.a()
                    } catch (e: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.s::class.java, e)
                        false
                    }
                } else {
                    false
                }
            if (codelessEventsEnabled && codelessSetupEnabled) {
                val manager = com.facebook.appevents.codeless.c_2.a
                if (!com.facebook.internal.instrument.crashshield.a_2.b(manager)) {
                    try {
                        // The static flag is set before the task is submitted, so while it stays
                        // true later calls skip scheduling, even if the submit itself threw.
                        if (!com.facebook.appevents.codeless.c_2.h) {
                            com.facebook.appevents.codeless.c_2.h = true
                            com.facebook.g_2.c().execute(com.facebook.appevents.codeless.b_2(appId, 0))
                        }
                    } catch (e: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(manager, e)
                    }
                }
            }
        } catch (e: Throwable) {
            com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.codeless.c_2::class.java, e)
        }
    }

    /**
     * Returns a label string for the future being built; the completer is settled later by the
     * callback wired up in each branch.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any>): Any {
        return when (kind) {
            0 -> {
                // Kind 0 hands an m0 object built around the completer to the capture config
                // builder's b method, so the still-capture future resolves through that object.
                val config = argument as CaptureConfig.Builder
                config.b(m0(completer))
                "submitStillCapture"
            }

            else -> {
                // Every other kind runs this branch, holding the monitor of provider.a so the
                // chain is set up under that lock. The branch chains the future in provider.c
                // through b_2(cameraX) and registers c_2(cameraX, completer) on the result.
                val provider = target as androidx.camera.lifecycle.d_2
                val cameraX = argument as CameraX?
                synchronized(provider.a) {
                    androidx.camera.core.impl.utils.futures.f_2.a(
                        androidx.camera.core.impl.utils.futures.d_2.a(provider.c).c(
                            androidx.camera.lifecycle.b_2(cameraX),
                            androidx.camera.core.impl.utils.executor.a_2.a(),
                        ),
                        androidx.camera.lifecycle.c_2(cameraX, completer),
                        androidx.camera.core.impl.utils.executor.a_2.a(),
                    )
                    "ProcessCameraProvider-initializeCameraX"
                }
            }
        }
    }

    /**
     * The model and file are stored on the object before its callback h runs, so the callback can
     * read both; a null callback leaves only the stored values.
     */
    override fun c(file: File) {
        val slave = target as ModelManager.a_2
        val model = argument as com.facebook.appevents.ml.b_2?
        slave.g = model
        slave.f = file
        val callback = slave.h
        callback?.run()
    }

    /**
     * Handles a failed location request. With the default request type, permission granted and
     * location enabled, it retries the fetch and ignores the exception. A resolvable exception may
     * show the system resolution dialog, up to a global retry limit. Any other exception is
     * reported through onLocationError with its message.
     */
    override fun onFailure(exception: Exception) {
        val fetcher = target as DeviceLocationFetcher
        val activity = argument as Activity
        // The request type is compared with the default one before the permission and location
        // checks.
        val mWasSuccessfulBefore = fetcher.requestType
        val allPermissionsGranted = mWasSuccessfulBefore == LocationUtils.defaultRequestType() &&
            LocationUtils.isPermissionGranted() && LocationUtils.isLocationEnabled()
        val config = fetcher.config
        if (allPermissionsGranted) {
            fetcher.fetchLocation()
        } else if (exception is ResolvableApiException) {
            try {
                val builder = fetcher.communicator
                builder?.onResolutionRetry()
                // This counter is static and shared by every fetcher. It rises on each resolvable
                // failure, even when no dialog is shown afterwards, and nothing here resets it.
                _COROUTINE.a_2.B++
                if (LocationKitTracker.listener != null) {
                    val event = TrackingEvent.Builder()
                    event.category = "retry_requested"
                    event.value = "retry_requested_after_exception"
                    // The running retry count goes out as the event's extra value, but only when a
                    // tracker listener is registered.
                    event.extra = _COROUTINE.a_2.B.toString()
                    Jumbo.sendEvent(event.build())
                }
                // A dialog is considered only for a valid activity and when the config allows
                // resolution dialogs.
                if (!ActivityProvider.isInvalid(activity) && config.showResolutionDialog) {
                    // The limit branch starts at count 21: the 20th resolvable failure still opens
                    // the dialog, while the 21st reports onResolutionLimitReached and sets flag C.
                    if (_COROUTINE.a_2.B > 20) {
                        val builder = fetcher.communicator
                        if (builder != null) {
                            builder.onResolutionLimitReached(activity)
                        }
                        _COROUTINE.a_2.C = true

                        if (LocationKitTracker.listener != null) {
                            val event = TrackingEvent.Builder()
                            event.category = "retry_requested"
                            event.value = "retry_requested_limit_reached"
                            Jumbo.sendEvent(event.build())
                        }
                    } else {
                        // The outcome comes back to the activity's onActivityResult under
                        // config.resolutionRequestCode.
                        exception.startResolutionForResult(activity, config.resolutionRequestCode)
                    }
                }
            } catch (sendEx: IntentSender.SendIntentException) {
                // A failed intent launch is reported like any other location error, with the send
                // exception's message.
                fetcher.onLocationError(sendEx.message)
            }
        } else {
            fetcher.onLocationError(exception.message)
        }
    }

    /**
     * Called once per listener after a round of events; b_3 combines the flags with listenerSet.e,
     * and the result goes to the listener's T together with the player.
     */
    override fun invoke(listener: Any, flags: FlagSet) {
        val listenerSet = target as androidx.media3.exoplayer.analytics.x
        val player = argument as Player?
        (listener as androidx.media3.exoplayer.analytics.b_2).T(
            player,
            androidx.media3.exoplayer.analytics.b_2.b_3(flags, listenerSet.e),
        )
    }

    /**
     * Task.getResult throws if the channel task failed, so the failure passes on instead of a call
     * being made.
     */
    override fun then(task: Task<Any>): Any {
        val callProvider = target as com.google.firebase.firestore.remote.p
        val methodDescriptor = argument as MethodDescriptor<Any, Any>?
        return Tasks.forResult((task.result as ManagedChannel).newCall(methodDescriptor, callProvider.c))
    }

    /**
     * Kinds 3 to 7 cast the listener to the media3 analytics type, and kind 10 to the older
     * exoplayer2 type. Any other kind also runs the exoplayer2 n() callback.
     */
    override fun invoke(listener: Any) {
        when (kind) {
            // For kinds 3, 6 and 7, target is the event time object and argument is the payload
            // passed along with it.
            3 -> {
                (listener as androidx.media3.exoplayer.analytics.b_2).m0(
                    target as androidx.media3.exoplayer.analytics.b_2.a_2?,
                    argument as String?,
                )
            }

            4 -> {
                (listener as androidx.media3.exoplayer.analytics.b_2).F()
            }

            5 -> {
                (listener as androidx.media3.exoplayer.analytics.b_2).q0()
            }

            6 -> {
                (listener as androidx.media3.exoplayer.analytics.b_2).Z(
                    target as androidx.media3.exoplayer.analytics.b_2.a_2?,
                    argument as Metadata?,
                )
            }

            7 -> {
                (listener as androidx.media3.exoplayer.analytics.b_2).c0(
                    target as androidx.media3.exoplayer.analytics.b_2.a_2?,
                    argument as DecoderCounters?,
                )
            }

            10 -> {
                (listener as com.google.android.exoplayer2.analytics.m).P()
            }

            else -> {
                (listener as com.google.android.exoplayer2.analytics.m).n()
            }
        }
    }

    override fun onCameraIdle() {
        // Kind 14 serves the V3 map fragment and every other kind the older fragment. Both
        // branches place the info window in a screen quadrant, based on where the current area
        // marker is drawn.
        when (kind) {
            14 -> {
                val fragment = target as CrystalMapFragmentV3
                val map = argument as GoogleMap
                if (fragment.markerInfoWindowData != null) {
                    val currentAreaLayoutMarker = fragment.currentAreaLayoutMarker
                    val status = ArrayList<Boolean>()
                    // maxY is the map height left after both paddings, and maxX splits the screen
                    // width in half. Example: height 2000 with paddings 200 and 100 gives maxY
                    // 1700, and width 1080 gives maxX 540.
                    val maxY = (ViewUtils2.getScreenHeight() - fragment.mapBottomPadding - fragment.mapTopPadding).toFloat()
                    val maxX = ViewUtils2.getScreenWidth() * 0.5f
                    val splitRatio = fragment.splitRatio
                    val topPadding = fragment.mapTopPadding.toFloat()
                    // The lower band starts at stT. With maxY 1700, splitRatio 0.5 and top padding
                    // 100, stT is 850 + 100 = 950.
                    val stT = maxY * splitRatio + topPadding
                    val endT = androidx.activity.scaleAndOffset(1.0f, splitRatio, maxY, topPadding)
                    var x: Int? = null
                    var y: Int? = null

                    // Each coordinate is projected separately and stays null when there is no
                    // marker or it has no position.
                    currentAreaLayoutMarker?.position?.let {
                        x = map.projection.toScreenLocation(it).x
                    }

                    currentAreaLayoutMarker?.position?.let {
                        y = map.projection.toScreenLocation(it).y
                    }
                    val markerX = x
                    val markerY = y
                    if (markerX != null && markerY != null) {
                        // The checks run in order First, Second, Third, Fourth, and the first true
                        // one wins. A marker at (300, 1200) matches index 0 and gets First, while
                        // one at (700, 1200) matches index 1 and gets Second.
                        status.add(markerX < maxX && markerY >= stT)
                        status.add(markerX >= maxX && markerY >= stT)
                        status.add(markerX >= maxX && markerY < endT)
                        status.add(markerX < maxX && markerY < endT)
                    }

                    // An empty list, or no match (for example a y between endT and stT), gives
                    // index -1, which falls back to First.
                    val mapQuad =
                        when (status.indexOfFirst { it }) {
                            0 -> Quadrants.First
                            1 -> Quadrants.Second
                            2 -> Quadrants.Third
                            3 -> Quadrants.Fourth
                            else -> Quadrants.First
                        }
                    // The field is read again before the quadrant is set; the info window is
                    // refreshed either way.
                    if (fragment.markerInfoWindowData != null) {
                        fragment.markerInfoWindowData!!.setQuadrant(mapQuad)
                    }
                    fragment.updateInfoWindow()
                }
            }

            else -> {
                // Same quadrant calculation as kind 14, run against the older fragment type with
                // the same fields.
                val fragment = target as CrystalMapFragment
                val map = argument as GoogleMap
                if (fragment.markerInfoWindowData != null) {
                    val currentAreaLayoutMarker = fragment.currentAreaLayoutMarker
                    val status = ArrayList<Boolean>()
                    val maxY = (ViewUtils2.getScreenHeight() - fragment.mapBottomPadding - fragment.mapTopPadding).toFloat()
                    val maxX = ViewUtils2.getScreenWidth() * 0.5f
                    val splitRatio = fragment.splitRatio
                    val topPadding = fragment.mapTopPadding.toFloat()
                    val stT = maxY * splitRatio + topPadding
                    val endT = androidx.activity.scaleAndOffset(1.0f, splitRatio, maxY, topPadding)
                    var x: Int? = null
                    var y: Int? = null

                    currentAreaLayoutMarker?.position?.let {
                        x = map.projection.toScreenLocation(it).x
                    }

                    currentAreaLayoutMarker?.position?.let {
                        y = map.projection.toScreenLocation(it).y
                    }
                    val markerX = x
                    val markerY = y
                    // Same check order as above: the first true flag picks the quadrant.
                    if (markerX != null && markerY != null) {
                        status.add(markerX < maxX && markerY >= stT)
                        status.add(markerX >= maxX && markerY >= stT)
                        status.add(markerX >= maxX && markerY < endT)
                        status.add(markerX < maxX && markerY < endT)
                    }

                    // As above, an empty list or no match falls back to First.
                    val mapQuad =
                        when (status.indexOfFirst { it }) {
                            0 -> Quadrants.First
                            1 -> Quadrants.Second
                            2 -> Quadrants.Third
                            3 -> Quadrants.Fourth
                            else -> Quadrants.First
                        }
                    if (fragment.markerInfoWindowData != null) {
                        fragment.markerInfoWindowData!!.setQuadrant(mapQuad)
                    }
                    fragment.updateInfoWindow()
                }
            }
        }
    }
}
