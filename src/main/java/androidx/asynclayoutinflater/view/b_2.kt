/*
 * Implements a Runnable that carries an integer selector and two untyped objects, and when run
 * performs one of many small deferred actions picked by that selector. The constructor only stores
 * the three values; run reads the selector once, casts the two objects to the types its branch
 * expects, and calls into camera, image saving, media playback, DRM, Room, window layout,
 * WorkManager and app screen code. A payload of the wrong type fails with ClassCastException at
 * the cast. Branches share no state through this class; any state they touch belongs to the
 * objects passed in, and any selector outside 0 to 28 reaches the final else branch.
 */
package androidx.asynclayoutinflater.view

import android.content.ContentValues
import android.content.Intent
import android.hardware.SensorEvent
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.net.Uri
import android.os.Build
import android.util.Pair
import android.view.View
import android.widget.LinearLayout
import androidx.camera.camera2.internal.compat.f_2
import androidx.camera.camera2.internal.compat.t
import androidx.camera.camera2.internal.compat.y
import androidx.camera.core.ImageSaver
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.o0
import androidx.camera.view.PreviewView
import androidx.camera.view.m
import androidx.fragment.app.strictmode.Violation
import androidx.media3.common.Format
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.video.k_2
import androidx.media3.exoplayer.w0
import androidx.room.v
import androidx.window.layout.i_2
import androidx.window.layout.o
import androidx.work.ListenableWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.application.zomato.npsreview.view.NpsReviewPageItemsFragment
import com.application.zomato.pro.common.snippets.assistedBuying.AssistedBuyingSnippet
import com.application.zomato.routers.DeepLinkRouter
import com.application.zomato.tabbed.fragment.TabsFragment
import com.appsflyer.internal.AFi1cSDK
import com.appsflyer.internal.AFj1wSDK
import com.calvizo.calvizoCommonsKit.ui.snippets.imageTextType19.V3ImageTextSnippetDataType19
import com.calvizo.calvizoCommonsKit.ui.snippets.imageTextType19.ZV3ImageTextSnippetType19
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.k0
import com.google.android.exoplayer2.x
import com.google.common.util.concurrent.q
import com.library.zomato.ordering.data.MasterApiResponseData
import com.library.zomato.ordering.data.TabData
import com.library.zomato.ordering.menucart.repo.NetworkResource
import com.zomato.android.zcommons.tabbed.data.SearchHeaderData
import com.zomato.commons.network.NetworkCallback
import com.zomato.library.mediakit.reviews.writereview.view.WriteReviewItemView
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ReportErrorInitModel
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.views.ReportError
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.RejectedExecutionException

/**
 * Runs one of several deferred actions, chosen by [a], on the objects [b_5] and [c].
 */
class b_2(
    @JvmField val a: Int,
    @JvmField val b_5: Any?,
    @JvmField val c: Any?,
) : Runnable {
    /**
     * Runs the branch chosen by a, and runs it again on each call. Nothing is returned, and
     * exceptions propagate to the caller's thread unless a branch catches them itself.
     */
    override fun run() {
        when (a) {
            0 -> {
                // Branch 0 reads field c from the outer instance of b_5 and passes it, together
                // with c cast to c_2.c_3, to the static c_2.a.
                val out = b_5 as c_2.a
                c_2.a(c as c_2.c_3, out.`this$0`.c)
            }
            1 -> {
                val cameraCaptureSession = b_5 as androidx.camera.camera2.internal.p
                val captureCallback = c as androidx.camera.core.impl.CameraCaptureCallback
                // The callback is removed from both collections a and b of the set held in w, so
                // after this it is gone from each of them.
                val callbackSet = cameraCaptureSession.w
                callbackSet.a.remove(captureCallback)
                callbackSet.b.remove(captureCallback)
            }
            2 -> {
                val camera2CameraImpl = b_5 as androidx.camera.camera2.internal.Camera2CameraImpl
                val useCaseId = c as String
                // The use case id is used twice, first inside the text given to r and then on its
                // own in a.c; I() runs last, after both.
                camera2CameraImpl.r("Use case $useCaseId INACTIVE")
                camera2CameraImpl.a.c(useCaseId)
                camera2CameraImpl.I()
            }
            3 -> {
                androidx.camera.camera2.internal.Camera2CameraImpl.n(
                    b_5 as androidx.camera.camera2.internal.Camera2CameraImpl,
                    c as List<CaptureConfig>,
                )
            }
            4 -> {
                // Selectors 4, 5 and 6 each forward one camera event unchanged to the listener
                // held inside their wrapper: session closed, device disconnected, camera
                // available.
                val cameraCaptureSessionsStateCallback = b_5 as f_2.c_2
                val session = c as CameraCaptureSession
                cameraCaptureSessionsStateCallback.a.onClosed(session)
            }
            5 -> {
                val deviceCallbackHolder = b_5 as t.b_2
                val cameraDevice = c as CameraDevice
                deviceCallbackHolder.a.onDisconnected(cameraDevice)
            }
            6 -> {
                val stateCallback = b_5 as y.a_2
                val cameraId = c as String
                stateCallback.b.onCameraAvailable(cameraId)
            }
            7 -> {
                // Moves an already written temporary image file, c, to the destination described
                // by imageSaver.d. It then reports failure through imageSaver.d(...) or success on
                // the executor imageSaver.e.
                val imageSaver = b_5 as ImageSaver
                val saveFile = c as File
                val options = imageSaver.d
                var message: String? = null
                var exception: Exception? = null
                var uri: Uri? = null
                var saveError: ImageSaver.SaveError? = null
                try {
                    val saveCollection = options.c
                    val contentResolver = options.b
                    val contentValues = options.d
                    // MediaStore style output is used only when collection, resolver and values
                    // are all present; if any one is null, the code falls back to an output stream
                    // or a plain file.
                    if (saveCollection == null || contentResolver == null || contentValues == null) {
                        val outputStream = options.e
                        if (outputStream != null) {
                            // With an output stream the saved file is copied into it, and uri
                            // stays null, so the success callback receives a null uri.
                            ImageSaver.a(saveFile, outputStream)
                        } else if (imageSaver.d.a != null) {
                            val file = options.a
                            // An existing destination is deleted first so the rename can take its
                            // place. If the rename still fails, FILE_IO_FAILED is recorded and the
                            // uri set just below is never delivered.
                            if (file.exists()) {
                                file.delete()
                            }
                            if (!saveFile.renameTo(file)) {
                                saveError = ImageSaver.SaveError.FILE_IO_FAILED
                                message = "Failed to rename file."
                            }
                            uri = Uri.fromFile(file)
                        }
                    } else {
                        // The values are copied so that setting is_pending does not change the
                        // ContentValues held in the options.
                        val contentValues2 = ContentValues(contentValues)
                        // is_pending is set only on API 29 and above; on older devices the row is
                        // inserted without it.
                        if (Build.VERSION.SDK_INT >= 29) {
                            contentValues2.put("is_pending", Integer.valueOf(1))
                        }
                        uri = contentResolver.insert(options.c, contentValues2)
                        if (uri == null) {
                            saveError = ImageSaver.SaveError.FILE_IO_FAILED
                            message = "Failed to insert URI."
                        } else {
                            // imageSaver.e(uri) runs whether or not b managed to write the file,
                            // so the inserted row is always handed to it once the insert
                            // succeeded.
                            if (!imageSaver.b(saveFile, uri)) {
                                saveError = ImageSaver.SaveError.FILE_IO_FAILED
                                message = "Failed to save to URI."
                            }
                            imageSaver.e(uri)
                        }
                    }
                } catch (e: IOException) {
                    exception = e
                    saveError = ImageSaver.SaveError.FILE_IO_FAILED
                    message = "Failed to write destination file."
                } catch (e2: IllegalArgumentException) {
                    exception = e2
                    saveError = ImageSaver.SaveError.FILE_IO_FAILED
                    message = "Failed to write destination file."
                } finally {
                    // The temporary file is deleted on every path. After a successful rename it no
                    // longer exists under that name, so this delete finds nothing to remove.
                    saveFile.delete()
                }
                // Any recorded error ends the branch here, so the success task below never runs
                // after a failure.
                if (saveError != null) {
                    imageSaver.d(saveError, message, exception)
                    return
                }
                try {
                    // Success is posted to the executor instead of being called directly. If the
                    // executor rejects the task, it is dropped after o0.b is called, and no
                    // callback runs.
                    imageSaver.e.execute(androidx.appcompat.app.y(9, imageSaver, uri))
                } catch (e3: RejectedExecutionException) {
                    o0.b("ImageSaver")
                }
                return
            }
            8 -> {
                // Hands the surface request result to the listener after casting it to
                // androidx.camera.view.p.
                val listener = b_5 as SurfaceRequest.g_2
                val result = c as SurfaceRequest.f_2
                (listener as androidx.camera.view.p).a(result)
            }
            9 -> {
                val observerWrapper = b_5 as LiveDataObservable.a_2<*>
                val result = c as LiveDataObservable.b_2
                // The result is delivered only while observerWrapper.a reports true; otherwise it
                // is silently dropped.
                if (observerWrapper.a.get()) {
                    val error = result.b
                    val observer = observerWrapper.b
                    // With no error, result.a is passed as the new value to the m observer.
                    if (error == null) {
                        if (error != null) {
                            throw IllegalStateException("Result contains an error. Does not contain a value.")
                        }
                        (observer as m).a(result.a)
                    } else {
                        // On an error, any pending future held in e is cancelled without
                        // interrupting its thread and then cleared, and the stream state is set to
                        // IDLE.
                        val streamObserver = observer as m
                        val future = streamObserver.e
                        if (future != null) {
                            future.cancel(false)
                            streamObserver.e = null
                        }
                        streamObserver.b(PreviewView.StreamState.IDLE)
                    }
                }
            }
            10 -> {
                // The Violation is thrown on whatever thread runs this task, so it becomes an
                // uncaught exception there unless that thread handles it.
                val violation = c as Violation
                throw violation
            }
            11 -> {
                val forwardingListener = b_5 as w0.a_2
                // pair.first must be an Int or null and pair.second a media source id. Other types
                // throw ClassCastException before the listener is called.
                val pair = c as Pair<*, *>
                val eventListener = forwardingListener.`this$0`.h
                eventListener.g(pair.first as Int?, pair.second as androidx.media3.exoplayer.source.p.b_2)
            }
            12 -> {
                val sessionReference = b_5 as DefaultDrmSessionManager.d_2
                val format = c as Format
                val defaultDrmSessionManager = sessionReference.`this$0`
                // A session is acquired only when the manager's p count is non-zero and the
                // reference has not had c set. When both hold, t must already be set, or the !!
                // throws.
                if (defaultDrmSessionManager.p != 0 && !sessionReference.c) {
                    val looper = defaultDrmSessionManager.t!!
                    // The new session is stored on the reference before the reference is added to
                    // n_3, so the set never holds a reference without its session.
                    sessionReference.b = defaultDrmSessionManager.e(looper, sessionReference.a, format, false)
                    defaultDrmSessionManager.n_3.add(sessionReference)
                }
            }
            13 -> {
                val eventDispatcher = b_5 as DrmSessionEventListener.EventDispatcher
                (c as DrmSessionEventListener).g(eventDispatcher.a, eventDispatcher.b)
            }
            14 -> {
                val mediaVideoRendererEventDispatcher = b_5 as k_2.a_2
                val decoderCounters = c as DecoderCounters
                // Selectors 14 and 15 forward decoder counters or a string to the dispatcher's
                // target b.
                mediaVideoRendererEventDispatcher.b.B0(decoderCounters)
            }
            15 -> {
                val mediaVideoRendererEventDispatcher2 = b_5 as k_2.a_2
                val str2 = c as String
                mediaVideoRendererEventDispatcher2.b.s(str2)
            }
            16 -> {
                val invalidationClient = b_5 as androidx.room.m
                val tables = c as Array<String>
                val tracker = invalidationClient.b
                // The observers receive a copy of the table names, so changes they make do not
                // reach the caller's array.
                val tablesCopy = Arrays.copyOf(tables, tables.size)
                // Iteration holds tracker.k's lock so the map cannot change during the loop.
                // Observers of type m.a are skipped, and every other wrapper receives the tables.
                synchronized(tracker.k) {
                    for (entry in tracker.k) {
                        val observer = entry.key
                        val wrapper = entry.value
                        if (observer !is androidx.room.m.a) {
                            wrapper.b(tablesCopy)
                        }
                    }
                }
            }
            17 -> {
                val runnable = b_5 as Runnable
                val trackingFlags = c as v
                // The finally block makes sure trackingFlags.a() runs even when the wrapped
                // runnable throws; the exception still propagates after that.
                try {
                    runnable.run()
                } finally {
                    trackingFlags.a()
                }
            }
            18 -> {
                val callbackWrapper = b_5 as i_2.c_2
                val layoutInfo = c as o
                // Passes the new layout info to the consumer held in c.
                callbackWrapper.c.accept(layoutInfo)
            }
            19 -> {
                val constraintTrackingWorker = b_5 as ConstraintTrackingWorker
                // The unchecked cast is only checked when the worker's future is completed from it
                // below.
                val future = c as q<ListenableWorker.Result>
                // The check of areConstraintsUnmet and the completion of the worker's future happen
                // under its lock as one step. If it is set, Retry is given and future is not forwarded.
                synchronized(constraintTrackingWorker.lock) {
                    if (constraintTrackingWorker.areConstraintsUnmet) {
                        constraintTrackingWorker.future.set(ListenableWorker.Result.Retry())
                    } else {
                        constraintTrackingWorker.future.setFuture(future)
                    }
                }
            }
            20 -> {
                // A null callback makes this branch do nothing, and onSuccess is not called.
                val callback = b_5 as NetworkCallback<Any?>?
                val resource = c as NetworkResource<*>
                if (callback != null) {
                    val responseData = resource.data as MasterApiResponseData?
                    val tabsMetadata = responseData?.tabsMetadata
                    val tabs = tabsMetadata?.tabs
                    var selectedTab: TabData? = null
                    // The first tab whose isSelected is exactly true wins; false and null are
                    // skipped. For tabs A(false), B(null), C(true), D(true), C is chosen.
                    if (tabs != null) {
                        val it = tabs.iterator()
                        while (true) {
                            if (it.hasNext()) {
                                val tabData = it.next()
                                if (tabData.isSelected == true) {
                                    selectedTab = tabData
                                    break
                                }
                            } else {
                                break
                            }
                        }
                    }
                    // If data, metadata or tabs is null, or no tab is selected, onSuccess receives
                    // null.
                    callback.onSuccess(selectedTab?.tabData)
                }
            }
            21 -> {
                val npsReviewPageItemsFragment = b_5 as NpsReviewPageItemsFragment
                val reviewView = c as WriteReviewItemView
                val binding = npsReviewPageItemsFragment.binding
                // Scrolls the fragment's scroll view to the given review item view through a
                // static helper.
                NpsReviewPageItemsFragment.scrollToView(binding.scrollView, reviewView)
            }
            22 -> {
                val linearLayout = b_5 as LinearLayout
                val snippet = c as AssistedBuyingSnippet
                val verticalPadding = snippet.verticalPadding
                // Left padding adds the base padding and the left offset, so 16 and 8 give 24. Top
                // and bottom both use verticalPadding, and right padding is used as it is.
                linearLayout.setPadding(
                    snippet.basePadding + snippet.leftOffset,
                    verticalPadding,
                    snippet.rightPadding,
                    verticalPadding,
                )
            }
            23 -> {
                val deepLinkRouter = b_5 as DeepLinkRouter
                val data = c as Uri?

                if (data == null) {
                    // A null Uri opens no screen at all.
                    return
                }
                val hashMap = HashMap<String, String?>()
                if (data.getQueryParameterNames() != null &&
                    data.getQueryParameterNames().size > 0
                ) {
                    val queryParameterNames = data.getQueryParameterNames()
                    if (queryParameterNames != null) {
                        // Every query parameter is copied into the map. For a key that appears
                        // more than once, getQueryParameter returns the first value, so only that
                        // one is kept.
                        for (key in queryParameterNames) {
                            val value = data.getQueryParameter(key)
                            hashMap[key] = value
                        }
                    }
                }
                val reportErrorInitModel = ReportErrorInitModel(hashMap)
                // The intent targets ReportError with deepLinkRouter as its context and carries
                // the query map wrapped in the init model.
                val intent = Intent(deepLinkRouter, ReportError::class.java)
                intent.putExtra("init_model", reportErrorInitModel)
                if (data.getLastPathSegment() != null) {
                    // res_id is added only when the last segment is a decimal integer, e.g.
                    // ".../123" gives 123 but ".../abc" adds no res_id.
                    val resId = data.getLastPathSegment()!!.toIntOrNull()
                    if (resId != null) {
                        intent.putExtra("res_id", resId)
                    }
                }
                deepLinkRouter.openIntent(null, intent)
            }
            24 -> {
                val searchHeaderData = b_5 as SearchHeaderData
                val tabsFragment = c as TabsFragment
                val locationHeaderData = searchHeaderData.locationHeaderData
                // bool becomes true only once the header data and the location snippet are both
                // present and have been styled.
                var bool: Boolean? = null
                if (locationHeaderData != null) {
                    val locationSnippet = tabsFragment.locationSnippet
                    if (locationSnippet != null) {
                        val context = tabsFragment.getContext()
                        // With no attached context, both colours are null, and null is still
                        // passed to the setters.
                        val titleColor = if (context != null) {
                            ViewUtils2.resolveColor(context, locationHeaderData.title?.colorData)
                        } else {
                            null
                        }
                        val context2 = tabsFragment.getContext()
                        val subtitleColor = if (context2 != null) {
                            ViewUtils2.resolveColor(context2, locationHeaderData.subtitle?.colorData)
                        } else {
                            null
                        }
                        val leftImage = locationHeaderData.leftImage
                        locationSnippet.setTitleColor(titleColor)
                        locationSnippet.setSubtitleColor(subtitleColor)
                        locationSnippet.setLeftImage(leftImage)
                        // All three action colours take the title colour, and they are left
                        // unchanged when it is null.
                        if (titleColor != null) {
                            val intValue = titleColor
                            locationSnippet.setFirstActionColor(intValue)
                            locationSnippet.setSecondActionColor(intValue)
                            locationSnippet.setThirdActionColor(intValue)
                        }
                        bool = true
                    }
                }
                // Missing header data or a missing snippet both lead to onLocationHeaderMissing.
                if (bool == null) {
                    tabsFragment.onLocationHeaderMissing()
                }
            }
            25 -> {
                val fragment = b_5 as TabsFragment
                // Selectors 25 to 28 each pass their two objects straight to a static helper of
                // the named class.
                TabsFragment.updateActionsSnippetPosition(c as View, fragment)
            }
            26 -> {
                AFi1cSDK.e(b_5 as AFi1cSDK, c as Runnable)
            }
            27 -> {
                AFj1wSDK.a(b_5 as AFj1wSDK, c as SensorEvent)
            }
            28 -> {
                ZV3ImageTextSnippetType19.applyData(
                    b_5 as ZV3ImageTextSnippetType19,
                    c as V3ImageTextSnippetDataType19,
                )
            }
            else -> {
                // Reached for every selector other than 0 to 28, including negative ones.
                val defaultMediaClock = b_5 as x
                val message = c as k0
                try {
                    // The message is delivered through the static x.b.
                    x.b(message)
                } catch (e4: ExoPlaybackException) {
                    // An ExoPlaybackException is passed with a message to p.e and then rethrown
                    // wrapped in a RuntimeException, so it still ends this run.
                    kotlin.reflect.p.e("Unexpected error delivering message on external thread.", e4)
                    throw RuntimeException(e4)
                }
            }
        }
    }
}
