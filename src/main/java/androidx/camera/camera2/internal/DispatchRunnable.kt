/*
 * Runs one of many unrelated callbacks, chosen by an integer kind, for camera, media playback,
 * motion layout, WorkManager, Facebook SDK, Firebase and app screen code. The three constructor
 * fields are set once and only read in run, so one class can be posted wherever a plain Runnable
 * is accepted. Each branch casts target and payload to the types its kind expects, so the caller
 * must pair a kind with matching objects. A mismatch only fails, with ClassCastException, when run
 * executes on whatever thread took the Runnable. Longer branches live in private helpers that run
 * delegates to.
 */
package androidx.camera.camera2.internal

import android.app.Activity
import android.hardware.camera2.CameraCaptureSession
import android.media.MediaCodec
import android.net.Uri
import android.os.Looper
import android.os.StrictMode
import android.util.Pair
import android.view.View
import android.widget.EditText
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.core.impl.SessionConfig
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.offline.DownloadService
import androidx.work.impl.utils.futures.AbstractFuture
import com.application.zomato.red.nitro.goldRating.GoldFeedbackConfig
import com.application.zomato.red.nitro.goldRating.GoldRatingActivity
import com.application.zomato.red.screens.cancelmembership.BottomSheetGoldRefundInfo
import com.application.zomato.routers.DeepLinkRouter
import com.application.zomato.zfe.ZFEOnboardingFragment
import com.facebook.GraphRequestBatch
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.FlushReason
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager
import com.google.android.exoplayer2.source.ads.AdsMediaSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.concurrent.`g_2$a`
import com.google.firebase.firestore.core.ActivityScope
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.data.zbutton.ZButtonItemRendererData
import com.zomato.ui.atomiclib.utils.CommonUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ZButtonItemVR
import java.util.concurrent.TimeUnit

/**
 * kind selects the branch in run: 0 to 28 each have a branch, and any other value falls to the
 * else branch, which treats target as a queue and payload as a task.
 */
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val payload: Any?,
) : Runnable {

    /**
     * Adds the event to the collection's entry for its key, then either flushes at once or makes
     * sure a delayed flush is pending. The body is skipped when the crash-shield check for the
     * class returns true, and any throwable goes to the shield instead of propagating.
     */
    private fun queueAppEvent() {
        val accessTokenAppId = target as AccessTokenAppIdPair
        val appEvent = payload as AppEvent
        if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.e_2::class.java)) {
            try {
                val collection = com.facebook.appevents.e_2.c
                synchronized(collection) {
                    // The lock is held only for the insert; when d returns null for this key, the
                    // event is not added anywhere.
                    collection.d(accessTokenAppId)?.a(appEvent)
                }
                // Flushes at once only when flush behavior is not EXPLICIT_ONLY and c() is
                // strictly greater than the limit field. For example, with a limit of 100, a
                // result of 101 flushes and 100 does not.
                if (com.facebook.appevents.g_2.a_2.b() != AppEventsLogger.FlushBehavior.EXPLICIT_ONLY &&
                    com.facebook.appevents.e_2.c.c() > com.facebook.appevents.e_2.b
                ) {
                    com.facebook.appevents.e_2.d(FlushReason.EVENT_THRESHOLD)
                } else if (com.facebook.appevents.e_2.e == null) {
                    com.facebook.appevents.e_2.e = com.facebook.appevents.e_2.d.schedule(
                        com.facebook.appevents.e_2.f,
                        15L,
                        TimeUnit.SECONDS
                    )
                }
            } catch (th: Throwable) {
                com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.e_2::class.java, th)
            }
        }
    }

    /**
     * Does nothing while flag l is set; otherwise it decrements the counter k under the lock on a.
     * At zero it calls b and restarts the codec if one was passed; below zero it reports an
     * IllegalStateException to c. For example, from 2, the first run leaves 1 and does nothing,
     * the second reaches 0 and restarts, and a third reaches -1 and reports.
     */
    private fun completeCodecFlush() {
        val callback = target as com.google.android.exoplayer2.mediacodec.f_2
        val codec = payload as MediaCodec?
        synchronized(callback.a) {
            if (!callback.l) {
                val pendingFlushCount = --callback.k
                if (pendingFlushCount <= 0L) {
                    if (pendingFlushCount < 0L) {
                        callback.c(IllegalStateException())
                    } else {
                        callback.b()
                        if (codec != null) {
                            // Start failures go to c instead of being thrown. Exceptions other
                            // than IllegalStateException are wrapped, so c receives an
                            // IllegalStateException from each of the three calls here.
                            try {
                                codec.start()
                            } catch (e: IllegalStateException) {
                                callback.c(e)
                            } catch (e: Exception) {
                                callback.c(IllegalStateException(e))
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Backs kind 25. It has the same shape as kind 6, but uses the exoplayer2 DecoderCounters type
     * and hands the counters to M on the dispatcher's b field.
     */
    private fun dispatchVideoCounters() {
        val dispatcher = target as com.google.android.exoplayer2.video.l_2.a_2
        val counters = payload as DecoderCounters
        // empty block only synchronizes with writers of the counters
        synchronized(counters) {}
        dispatcher.b.M(counters)
    }

    /**
     * The casts below are unchecked until this point, so a wrong target or payload throws here
     * rather than where this object was built.
     */
    override fun run() {
        when (kind) {
            0 -> (target as CameraCaptureCallback).onCaptureCompleted(payload as CameraCaptureResult)
            1 -> (target as SessionConfig.b_2).b()
            2 -> {
                val callback = target as androidx.camera.camera2.internal.compat.f_2.c_2
                // Forwards the failed session to onConfigureFailed on the callback held in field
                // a.
                callback.a.onConfigureFailed(payload as CameraCaptureSession)
            }
            3 -> (target as androidx.camera.camera2.interop.c_2).b(payload as CallbackToFutureAdapter.Completer<Any?>)
            4 -> {
                val transition = target as androidx.constraintlayout.motion.widget.l_2
                val views = payload as Array<View>
                // A tag key of -1 skips that loop. When both keys are set, every view is stamped
                // with the current nanoTime under p first, then its q tag is cleared to null.
                if (transition.p != -1) {
                    for (view in views) {
                        view.setTag(transition.p, System.nanoTime())
                    }
                }
                if (transition.q != -1) {
                    for (view in views) {
                        view.setTag(transition.q, null)
                    }
                }
            }
            5 -> {
                val dispatcher = target as androidx.media3.exoplayer.w0.a_2
                // Both pair elements are cast to nullable types, so nulls inside the pair pass
                // through to n unchanged.
                val event = payload as Pair<*, *>
                dispatcher.`this$0`.h.n(
                    event.first as Int?,
                    event.second as androidx.media3.exoplayer.source.p.b_2?
                )
            }
            6 -> {
                val dispatcher = target as androidx.media3.exoplayer.audio.g_2.a_2
                val counters = payload as androidx.media3.exoplayer.DecoderCounters
                // empty block only synchronizes with writers of the counters
                synchronized(counters) {}
                dispatcher.b.c1(counters)
            }
            7 -> (target as androidx.media3.exoplayer.audio.g_2.a_2).b.y(
                (payload as String)
            )
            8 -> {
                val dispatcher = target as DrmSessionEventListener.EventDispatcher
                val listener = payload as DrmSessionEventListener
                listener.j(dispatcher.a, dispatcher.b)
            }
            9 -> {
                val helper = target as DownloadService.a_2
                val service = payload as DownloadService
                val downloads = helper.b.k
            }
            10 -> (target as androidx.media3.exoplayer.video.k_2.a_2).b.R(
                (payload as Exception)
            )
            11 -> {
                val runnable = target as androidx.work.impl.utils.v
                val foregroundFuture = payload as androidx.work.impl.utils.futures.a_2
                // If the future in runnable.a is not an AbstractFuture.b_2 instance, the
                // foreground future is completed with d.a(); otherwise it is cancelled with
                // interruption allowed.
                if (runnable.a.a !is AbstractFuture.b_2) {
                    foregroundFuture.j(runnable.d.a())
                } else {
                    foregroundFuture.cancel(true)
                }
            }
            12 -> {
                val rootView = target as View
                val sheet = payload as BottomSheetGoldRefundInfo
                val height = rootView.height
                // The peek height is screen height times heightRatio, truncated to Int. For
                // example, a 2000 px screen with ratio 0.6 gives 1200.
                val peekHeight = (ViewUtils.getScreenHeight() * sheet.heightRatio).toInt()
                val behavior = BottomSheetBehavior.from(rootView.parent as View)
                behavior.setPeekHeight(peekHeight, false)
                // The height is raised to the peek value when the view is that tall or shorter,
                // and kept when it is taller. So with a peek of 1200, a 900 px view gets 1200 and
                // a 1500 px view stays 1500.
                rootView.layoutParams.height =
                    if (height <= (ViewUtils.getScreenHeight() * sheet.heightRatio).toInt()) {
                        (ViewUtils.getScreenHeight() * sheet.heightRatio).toInt()
                    } else {
                        height
                    }
            }
            13 -> {
                val router = target as DeepLinkRouter
                val uri = payload as Uri
                // A missing or non-numeric res_id yields a null intent, which is still passed to
                // openIntent.
                val listingId = uri.getQueryParameter("res_id")
                val activityIntent =
                    if (listingId != null && CommonUtils.isNumeric(listingId)) GoldRatingActivity.newIntent(
                        router,
                        GoldFeedbackConfig.getGoldSpecialsCartFeedbackConfig(listingId.toInt())
                    ) else null
                router.openIntent(null, activityIntent)
            }
            14 -> {
                val fragment = target as ZFEOnboardingFragment
                val isZButtonEnable = payload as Boolean?
                val updatedPaymentAction =
                    fragment.adapter?.items?.firstOrNull { it is ZButtonItemRendererData }
                updatedPaymentAction?.let {
                    val indexOfAction = fragment.adapter?.items?.indexOf(updatedPaymentAction)
                    val renderer = updatedPaymentAction as? ZButtonItemRendererData
                    renderer?.zButtonItemData?.setEnabled(isZButtonEnable)
                    // The renderer gets the raw nullable flag, while the change payload
                    // substitutes true for null, so a null payload is sent as enabled.
                    fragment.adapter?.notifyItemChanged(
                        indexOfAction!!,
                        ZButtonItemVR.EnabledData(isZButtonEnable ?: true)
                    )
                }
            }
            15 -> {
                val callback = target as GraphRequestBatch.a_2
                val source = payload as com.facebook.n
                // The same callback object is also cast to GraphRequestBatch.c_2, so it must
                // implement both types before b() is called.
                val progressCallback = callback as GraphRequestBatch.c_2
                val batch = source.a
                progressCallback.b()
            }
            16 -> queueAppEvent()
            17 -> {
                val view = target as View
                val observer = payload as com.facebook.appevents.aam.d_2
                if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.aam.d_2::class.java)) {
                    try {
                        // Only EditText views reach the observer; other view types are ignored.
                        // The crash-shield guard works as in queueAppEvent.
                        if (view is EditText) {
                            observer.b(view)
                        }
                    } catch (th2: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(com.facebook.appevents.aam.d_2::class.java, th2)
                    }
                }
            }
            18 -> {
                val wrapper = target as InAppPurchaseBillingClientWrapper
                val queryPurchaseHistoryRunnable = payload as Runnable
                if (!com.facebook.internal.instrument.crashshield.a_2.b(InAppPurchaseBillingClientWrapper::class.java)) {
                    try {
                        // Passes a new ArrayList built from r, so later changes to r do not alter
                        // the list given to d.
                        wrapper.d(ArrayList(wrapper.r), queryPurchaseHistoryRunnable)
                    } catch (th3: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(InAppPurchaseBillingClientWrapper::class.java, th3)
                    }
                }
            }
            19 -> (target as com.google.android.exoplayer2.audio.g_2.a_2).b.w(
                (payload as DecoderCounters)
            )
            20 -> {
                val reference = target as DefaultDrmSessionManager.d_2
                val format = payload as Format
                val manager = reference.`this$0`
                // Acts only when p_2 is nonzero and c is false. The manager's looper t must then
                // be non-null, the result of d is stored in b, and the reference is added to n.
                if (manager.p_2 != 0 && !reference.c) {
                    val looper: Looper = manager.t!!
                    reference.b = manager.d(looper, reference.a, format, false)
                    manager.n.add(reference)
                }
            }
            21 -> completeCodecFlush()
            22 -> {
                val period = target as com.google.android.exoplayer2.source.w
                val seekMap = payload as com.google.android.exoplayer2.extractor.o
                // -9223372036854775807L is the "unset" time value
                period.y = if (period.r == null) seekMap else com.google.android.exoplayer2.extractor.o.b_2(-9223372036854775807L)
                period.z = seekMap.f()
                // Live is true only when F is -1 and the map reports the unset duration. Then B
                // becomes 7; otherwise it is 1.
                val isLive = period.F == -1L && seekMap.f() == -9223372036854775807L
                period.A = isLive
                period.B = if (isLive) 7 else 1
                val durationUs = period.z
                val isSeekable = seekMap.d()
                val live = period.A
                (period.g as com.google.android.exoplayer2.source.x).b(durationUs, isSeekable, live)
                // After g is told the duration, seekability and live flag, y() runs only when v is
                // false.
                if (!period.v) {
                    period.y()
                }
            }
            23 -> {
                val source = target as AdsMediaSource
                throw NullPointerException()
            }
            24 -> {
                val playlistBundle = target as com.google.android.exoplayer2.source.hls.playlist.a_2.b_2
                val uri = payload as Uri
                // i is cleared before b(uri) runs, so b sees it as false.
                playlistBundle.i = false
                playlistBundle.b(uri)
            }
            25 -> dispatchVideoCounters()
            26 -> {
                val factory = target as com.google.firebase.concurrent.a_2
                val task = payload as Runnable
                // The priority and the optional StrictMode policy are applied to the current
                // thread before the task runs, and they stay on that thread after it returns.
                android.os.Process.setThreadPriority(factory.c)
                val policy = factory.d
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                task.run()
            }
            27 -> {
                val task = target as Runnable
                val future = payload as com.google.firebase.concurrent.g_2.b_2?
                try {
                    task.run()
                } catch (e: Exception) {
                    (future as `g_2$a`).`this$0`.m(e)
                    throw e
                }
            }
            28 -> {
                val activity = target as Activity
                val callback = payload as Runnable
                // Reuses the observer fragment found by its tag, or adds a new one when none
                // exists or the found one is being removed. commitAllowingStateLoss lets the add
                // run after the activity state is saved.
                var fragment = ActivityScope.a(
                    ActivityScope.StopListenerFragment::class.java,
                    activity.fragmentManager.findFragmentByTag("FirestoreOnStopObserverFragment"),
                    "FirestoreOnStopObserverFragment"
                )
                if (fragment == null || fragment.isRemoving) {
                    fragment = ActivityScope.StopListenerFragment()
                    activity.fragmentManager.beginTransaction().add(fragment, "FirestoreOnStopObserverFragment")
                        .commitAllowingStateLoss()
                    // executePendingTransactions makes the add take effect now, before the
                    // callback is registered through fragment.a.
                    activity.fragmentManager.executePendingTransactions()
                }
                fragment.a.a(callback)
            }
            else -> {
                val queue = target as com.google.firebase.firestore.util.j_2
                val task = payload as Runnable
                // One permit on queue.b is released only after task.run returns.
                task.run()
                queue.b.release()
            }
        }
    }
}
