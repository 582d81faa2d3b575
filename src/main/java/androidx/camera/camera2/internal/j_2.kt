/*
 * Bundles many unrelated deferred actions into one Runnable. The constructor captures an integer a
 * and three untyped objects b, c and d, and run() switches on a. Each branch casts the three
 * objects to the types it expects and then performs one short call sequence. The casts happen only
 * inside the chosen branch, so a selector paired with the wrong objects fails with a
 * ClassCastException when run() executes, not when the instance is built. The class holds no state
 * beyond its four constructor fields.
 */
package androidx.camera.camera2.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.video.VideoCapture
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.media3.common.Format
import androidx.recyclerview.widget.RecyclerView

import com.amazon.apay.instrumentation.logger.KuberMetricEventsLogger
import com.application.zomato.app.orderkit.SavedCartAerobarProviderImpl
import com.appsflyer.internal.AFb1rSDK
import com.appsflyer.internal.AFd1bSDK
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.pushnotification.fcm.CTFirebaseMessagingReceiver
import com.facebook.FacebookException
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.rtsp.RtspMessageChannel
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.grofers.quickdelivery.quickDeliveryCrystalPage.view.CrystalBottomSheetFragmentV2
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.JumboHelper
import com.library.zomato.jumbo2.tables.NetworkEngineVariant
import com.library.zomato.jumbo2.tables.PinningMechanism
import com.library.zomato.ordering.common.PreferencesManager
import com.library.zomato.ordering.db.SavedCartIdentifier
import com.library.zomato.ordering.home.HomeListFragment
import com.zomato.android.zcommons.aerobar.AeroBarData
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.commons.network.certificatePinning.PinningHelper
import com.zomato.commons.network.interceptors.PinningInterceptor
import com.zomato.commons.network.retrofit.RetrofitCallAdapter
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.ItemUpdatePayload
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.formfieldtype2.ToggleFormFieldType2ErrorState
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.ProgressiveImageView
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type18.V2ImageTextSnippetDataType17
import com.zomato.ui.lib.utils.rv.viewrenderer.FormFieldType2VR

import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference

import okhttp3.Request

import org.json.JSONObject

/** Runs the deferred action selected by [a] with the captured objects [b], [c] and [d]. */
class j_2(@JvmField val b: Any?, @JvmField val a: Int, @JvmField val c: Any?, @JvmField val d: Any?)
    : Runnable {
    override fun run() {
        when(a) {

            0 -> {
                val camera2CaptureSession = b as p
                val executor = c as Executor
                val cameraCaptureCallBack = d as CameraCaptureCallback
                val callBackRegistery: p.a_2 = camera2CaptureSession.w
                // The registry in w keeps the callback and its executor in two separate members,
                // and both are updated here so that they stay in step.
                callBackRegistery.a.add(cameraCaptureCallBack)
                callBackRegistery.b.put(cameraCaptureCallBack, executor)
            }

            1 -> {
                val source = b as LiveDataObservable<*>
                val currentObserver = c as LiveDataObservable.a_2<*>?
                val observer = d as LiveDataObservable.a_2<*>
                val liveData: LiveData<*> = source.a
                // The previous observer is removed before the new one is attached, so the new
                // observer replaces it instead of both receiving updates. With a null current
                // observer the removal is skipped.
                if (currentObserver != null) {
                    liveData.removeObserver(currentObserver)
                }
                // observeForever attaches without a lifecycle owner, so the observer stays
                // registered until something removes it explicitly.
                liveData.observeForever(observer)
            }

            2 -> {
                val videoCapture = b as VideoCapture<*>
                val futureSurfaceUpdate = c as com.google.common.util.concurrent.q<*>
                val deferredStopRef = d as AtomicReference<*>
                // This runs once the wait is over. If the surface-update future is still not done,
                // the completer held in deferredStopRef is failed with a TimeoutException whose
                // message names the 1000 limit. If the future is done, nothing happens.
                // deferredStopRef.get() must hold a Completer, or the cast fails.
                if (!futureSurfaceUpdate.isDone()) {
                    (deferredStopRef.get() as CallbackToFutureAdapter.Completer<*>)
                        .setException(TimeoutException("The surface isn\'t updated within: 1000"))
                    throw NullPointerException()
                }
            }

            3 -> {
                val producer = b as androidx.media3.exoplayer.video.k_2.a_2
                val res1 = c as Format
                val res2 = d as androidx.media3.exoplayer.f_2?
                val listener = producer.b
                // Both calls go to the same listener taken from producer.b, in this order. res2
                // may be null and is passed on unchanged.
                listener.c()
                listener.x3(res1, res2)
            }

            4 -> {
                val databaseToken = b as androidx.room.n
                val sql = c as String
                val inputArguments = d as List<*>
                throw NullPointerException()
            }

            5 -> {
                KuberMetricEventsLogger.a(
                    b as String,
                    c as String,
                    d as KuberMetricEventsLogger
                )
            }

            6 -> {
                val savedCartAeroBarData = b as SavedCartAerobarProviderImpl
                val resData = c as AeroBarData
                val savedCartIdentifier = d as SavedCartIdentifier?
                savedCartAeroBarData.aeroBarHandler().addAeroBar(resData)
                // The preference is written only after addAeroBar returns, so a throw from the
                // handler leaves it unrecorded. handleSavedCartShown then receives the identifier,
                // which may be null.
                PreferencesManager.onSavedCartAerobarShown()
                savedCartAeroBarData.handleSavedCartShown(savedCartIdentifier)
            }

            7 -> {
                AFb1rSDK.d(
                    b as AFb1rSDK,
                    c as Context,
                    d as Intent
                )
            }

            8 -> {
                // The instance, the captured Throwable and the string in d are forwarded unchanged
                // to the static helper a.
                val af1bSDK = b as AFd1bSDK
                val stringBuilder = d as String
                AFd1bSDK.a(
                    af1bSDK,
                    c as Throwable,
                    stringBuilder
                )
            }

            9 -> {
                val clevertapFirebaseMessagingReceiver = b as CTFirebaseMessagingReceiver
                val context = c as Context
                val extras = d as Bundle

                // The finally block makes the receiver's b call run in all three cases: the lookup
                // and flush succeed, an exception is thrown, or no instance is found.
                try {
                    val instance =
                        CleverTapAPI.f(
                            context,
                            com.clevertap.android.sdk.pushnotification.g_2.a(extras)
                        )
                    // A null instance skips the flush without raising an error.
                    if (instance != null) {
                        com.clevertap.android.sdk.m.b(
                            context,
                            instance,
                            "CTRM#flushQueueSync",
                            "PI_R"
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CleverTapAPI.LogLevel.DEBUG.intValue()
                } finally {
                    clevertapFirebaseMessagingReceiver.b("flush from receiver is done!")
                }
            }

            10 -> {
                val applicationId = b as String
                val context = c as Context
                val gateKeepersKey = d as String

                // Load gatekeepers for this app
                val response = com.facebook.internal.k_2.a()
                // An empty JSON response (length 0) counts as nothing loaded. In that case the
                // stored copy in shared preferences and the value in e keep their old contents.
                if (response.length() != 0) {
                    com.facebook.internal.k_2.d(applicationId, response)
                    // The response is stored as text under gateKeepersKey in a private preferences
                    // file. apply() writes it asynchronously.
                    context.getSharedPreferences(
                        "com.facebook.internal.preferences.APP_GATEKEEPERS",
                        Context.MODE_PRIVATE
                    )
                        .edit()
                        .putString(gateKeepersKey, response.toString())
                        .apply()
                    // e receives the current time in milliseconds, but only after a non-empty
                    // load.
                    com.facebook.internal.k_2.e = System.currentTimeMillis()
                }

                // The call to e() and b.set(false) run on both paths, including the empty-response
                // one.
                com.facebook.internal.k_2.e()
                com.facebook.internal.k_2.b.set(false)
            }

            11 -> {
                val customTabLoginMethodHandler = b as CustomTabLoginMethodHandler
                val request = c as LoginClient.Request
                val extras = d as Bundle

                try {
                    // n is called with the extras and a null error only when i returns normally. A
                    // FacebookException from i, or from that first n call, leads to a second n
                    // call with a null bundle and the error.
                    customTabLoginMethodHandler.i(extras, request)
                    customTabLoginMethodHandler.n(request, extras, null)
                } catch (error: FacebookException) {
                    customTabLoginMethodHandler.n(request, null, error)
                }
            }

            12 -> {
                val eventDispatcher = b as DrmSessionEventListener.EventDispatcher
                val eventListener = c as DrmSessionEventListener
                val error = d as Exception
                // The listener receives the dispatcher's a and b fields, followed by the error.
                eventListener.S(
                    eventDispatcher.a,
                    eventDispatcher.b,
                    error
                )
            }

            13 -> {
                val session = b as com.google.android.exoplayer2.source.rtsp.c_2
                val body = c as String
                val request = d as com.google.android.exoplayer2.source.rtsp.b_2
                // The handler is reached through two casts: session.c must be a k0, and its b must
                // be the client handler type. Otherwise this branch fails with a
                // ClassCastException.
                val rtspClientHandler =
                    (session.c as k0).b as com.google.android.exoplayer2.source.rtsp.j_2.c_2
                // The body is stored on the handler before the request is asked for a response.
                rtspClientHandler.c = body
                val response: RtspMessageChannel.a_2? = request.n()
                // Outer instance of the inner listener class
                val rtspClient = rtspClientHandler.`this$0`
                // When request.n() returns a response, it is put into rtspClient.d.i.c under the
                // key request.j(), and t becomes true. When it returns null, neither step happens.
                if (response != null) {
                    rtspClient.d.i.c.put(
                        request.j(),
                        response
                    )
                    rtspClient.t = true
                }
                // n() on the client runs whether or not a response was stored.
                rtspClient.n()
            }

            14 -> {
                val eventDispatcher = b as com.google.android.exoplayer2.video.l_2.a_2
                val format = c as com.google.android.exoplayer2.Format
                val decoderCounters = d as com.google.android.exoplayer2.decoder.c_2

                val handler = eventDispatcher.b
                // c() runs on the handler before K receives the format and the decoder counters.
                // This is the same ordering as branch 3.
                handler.c()
                handler.K(format, decoderCounters)
            }

            15 -> {
                val functionExecutor = b as com.google.firebase.concurrent.f_2
                val firstRun = c as Runnable
                val funcExecutor = d as com.google.firebase.concurrent.g_2.b_2
                // firstRun and funcExecutor are wrapped in a DispatchRunnable whose first argument
                // is 27. That wrapper, not firstRun itself, is what the executor in
                // functionExecutor.a receives.
                val super_execute = DispatchRunnable(27, firstRun, funcExecutor)
                functionExecutor.a.execute(super_execute)
            }

            16 -> {
                val sessionManager = b as SessionManager
                val context = c as Context
                val session = d as PerfSession
                SessionManager.b(sessionManager, context, session)
            }

            17 -> {
                val transport = b as com.google.firebase.perf.transport.d_2
                val firstPerfMetric = c as com.google.firebase.perf.v1.f_2
                val state = d as ApplicationProcessState
                // The new builder from R() is first prepared by D(), and then M copies the metric
                // into it. The builder itself, not a built message, is passed to transport.d
                // together with the process state.
                val firstGaugeBuilder = com.google.firebase.perf.v1.g_2.R()
                firstGaugeBuilder.D()
                com.google.firebase.perf.v1.g_2.M(firstGaugeBuilder.b, firstPerfMetric)
                transport.d(
                    firstGaugeBuilder,
                    state
                )
            }

            18 -> {
                val checkoutBottomsheetFragment = b as CrystalBottomSheetFragmentV2
                val position = c as Int?
                val currentData = d as UniversalRvData
                // If the fragment has no adapter, the update is skipped silently. A null position
                // is passed through as is.
                checkoutBottomsheetFragment.adapter?.updateItem(
                    position,
                    currentData
                )
            }

            19 -> {
                val variantMap = b as Map<*, *>
                val userId = c as String?
                val experimentName = d as String?
                try {
                    val variantMapJSONObject = JSONObject()
                    // Each entry is copied with its key cast to String and its value turned into
                    // text with toString(). A null value therefore becomes the text "null", and a
                    // non-String key throws a ClassCastException.
                    for ((variantKey, variantValue) in variantMap) {
                        JumboHelper.putSafely(
                            variantKey as String, variantValue.toString(),
                            variantMapJSONObject
                        )
                    }
                    // The event is sent only after every entry has been copied, so any earlier
                    // throw skips trackEvent.
                    Jumbo.trackEvent(userId, experimentName, variantMapJSONObject)
                } catch (t: Throwable) {
                    // Errors from building the object and errors from trackEvent are both caught
                    // here and are not rethrown.
                    Jumbo.handleException(t)
                }
            }

            20 -> {
                val snippetData = b as V2ImageTextSnippetDataType17
                val status = c as ProgressiveImageView.Status?
                val homeListFragment = d as HomeListFragment
                // If getProgressiveImageData() returns null, the loading state is not set, but the
                // fragment is still notified below.
                snippetData
                    .getProgressiveImageData()
                    ?.loadingState = status
                homeListFragment.onProgressiveImageStatusChanged()
            }

            21 -> {
                val rv = b as RecyclerView
                val adapter = c as UniversalAdapter
                val holder: RecyclerView.ViewHolder = d as RecyclerView.ViewHolder
                // The item is refreshed only while the RecyclerView is attached and has at least
                // one child; otherwise the call is dropped. Passing a payload lets the adapter
                // rebind the holder with that payload instead of a plain full bind.
                if (rv.isAttachedToWindow() && rv.childCount != 0)
                    adapter.notifyItemChanged(
                        holder
                            .bindingAdapterPosition, ItemUpdatePayload(false)
                    )
            }

            22 -> {
                val fragmentWithData = b as GenericFormBottomSheet
                val position = c as Int?
                val errData = d as ToggleFormFieldType2ErrorState?
                val safeFragment: Fragment? = if (fragmentWithData.isAdded) fragmentWithData else null
                if (safeFragment != null) {
                    val activity: Activity? = safeFragment.activity
                    val safeActivity =
                        if (activity == null) null
                        else if (!(!activity.isFinishing() and !activity.isDestroyed())) null
                        else activity
                    if (safeActivity != null && !fragmentWithData.formHelper().isFormDisabled()) {
                        val genericFormBSAdapter = fragmentWithData.adapter
                        // The payload carries the error text and the input field id, and both are
                        // null when errData is null. position must be non-null whenever the
                        // adapter exists, because position!! is evaluated only in that case.
                        genericFormBSAdapter?.notifyItemChanged(
                            position!!,
                            FormFieldType2VR.Payload.FormFieldErrorData(
                                errData?.getErrorText(),
                                errData?.getInputFieldId()
                            )
                        )
                    }
                }
            }

            23 -> {
                val pinningInterceptor = b as PinningInterceptor
                val countDownLatch = c as CountDownLatch
                val request = d as Request
                // Only the host part of the request URL is passed on, together with the pinning
                // config and the latch. The engine variant and the mechanism are fixed to
                // OKHTTP_ENGINE_WITH_PINNING and NORMAL_FLOW.
                PinningHelper.verifyPinning(
                    pinningInterceptor.pinningConfig,
                    countDownLatch,
                    request.url.host,
                    NetworkEngineVariant.OKHTTP_ENGINE_WITH_PINNING,
                    PinningMechanism.NORMAL_FLOW
                )
            }

            24 -> {
                val retrofitCallAdapter: RetrofitCallAdapter = b as RetrofitCallAdapter
                val call = c as retrofit2.Call<Any?>
                val response = d as retrofit2.Response<Any?>
                // Exactly one callback method is invoked. When call.isCanceled() is true, onFailure
                // receives an IOException("Cancelled") and the response is ignored.
                if (call.isCanceled()) {
                    retrofitCallAdapter.callback.onFailure(
                        call,
                        IOException("Cancelled")
                    )
                } else {
                    retrofitCallAdapter.callback.onResponse(
                        call,
                        response
                    )
                }
            }

            25 -> {
                val checkoutBottomsheetFragment = b as com.zomato.crystal.view.CrystalBottomSheetFragmentV2
                val position = c as Int?
                val currentData = d as UniversalRvData
                checkoutBottomsheetFragment.adapter?.updateItem(
                    position,
                    currentData
                )
            }

            else -> {
                // This branch is reached by every value of a outside 0 to 25, negative values
                // included. The failure is reported against the enclosing call rather than against
                // retrofitCall itself.
                val retrofitCall = b as retrofit2.e_2.b_2.a
                val callback = c as retrofit2.Callback<Any?>
                val throwable = d as Throwable
                // Outer instance of the inner callback class
                callback.onFailure(retrofitCall.`this$0`, throwable)
            }
        }

    }
}
