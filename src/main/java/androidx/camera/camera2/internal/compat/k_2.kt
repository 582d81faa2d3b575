/*
 * Runs one deferred step chosen by the selector a, casting the four untyped fields b to e to the
 * types each branch needs. The branches forward a camera capture result, forward a media event,
 * snapshot a view into a bitmap and optionally share it, prompt for notification permission, start
 * a Firestore setup once a user task completes, or play a confetti animation on a popup. The
 * notification and confetti branches keep their state in objects they were given, a weak activity
 * reference and a shared Ref, so repeated runs see the same values. If the arguments do not match
 * the selector, run() fails with a ClassCastException.
 */
package androidx.camera.camera2.internal.compat

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.os.Build
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import androidx.media3.exoplayer.w0
import com.application.zomato.R
import com.application.zomato.app.uikit.resolveActionItem
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.library.zomato.jumbo2.tables.NotificationTracking
import com.library.zomato.ordering.utils.ZUtil
import com.zomato.android.zcommons.popups.BaseAlertPopupUtils
import com.zomato.android.zcommons.popups.CustomAlertPopupData
import com.zomato.crystal.communicator.FragmentManagerProvider
import com.zomato.crystal.init.OrderTrackingSDK
import com.zomato.notifications.permission.NotificationPermissionFragment
import com.zomato.notifications.permission.NotificationPermissionFragmentData
import com.zomato.notifications.permission.NotificationPermissionUtils
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.data.ScreenshotActionData
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.init.AtomicLibInit
import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.ExecutionException
import kotlin.jvm.internal.Ref

// Runs one of several deferred actions, selected by [a].
class k_2(
    @JvmField public val b: Any?,
    @JvmField public val c: Any?,
    @JvmField public val d: Any?,
    @JvmField public val e: Any?,
    @JvmField public final val a: Int
) : Runnable {

    override fun run() {
        when (this.a) {
            0 -> {
                val sessionCallbackHolder = b as f_2.b_2
                // Hands the session, request and result to the callback held in the holder's a, in
                // that order.
                sessionCallbackHolder.a.onCaptureCompleted(
                    c as CameraCaptureSession,
                    d as CaptureRequest,
                    e as TotalCaptureResult
                )
            }
            1 -> {
                val drmSessionEventsDispatcher = b as w0.a_2
                val pair = c as Pair<*, *>
                val eventInfo = d as androidx.media3.exoplayer.source.j_2
                val eventData = e as androidx.media3.exoplayer.source.n
                // The pair is unpacked into an Int and a nullable value, which are forwarded with
                // d and e to h.e on the dispatcher's outer instance.
                drmSessionEventsDispatcher.`this$0`.h.e(
                    pair.first as Int,
                    pair.second as androidx.media3.exoplayer.source.p.b_2?,
                    eventInfo,
                    eventData
                )
            }
            2 -> {
                val view = b as View
                val context = c as Context?
                val actionCallback = d as ActionCallback?
                val screenshotActionData = e as ScreenshotActionData

                // Bitmap.createBitmap throws for a zero width or height, so a view that is not yet
                // measured goes to the failure path instead.
                if (view.getHeight() != 0 && view.getWidth() != 0) {
                    val createBitmap = Bitmap.createBitmap(
                        view.getWidth(),
                        view.getHeight(),
                        Bitmap.Config.ARGB_8888
                    )
                    // Draws the view's current rendering into the new bitmap before the view is
                    // removed from its parent.
                    view.draw(Canvas(createBitmap))

                    // Remove from hierarchy
                    val activity: FragmentActivity? =
                        if (context is FragmentActivity) context else null
                    // The view is removed only when the context is a live FragmentActivity, so any
                    // other context leaves the view in the hierarchy.
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        val parentAsViewGroup = view.getParent()
                        val viewGroup = if (parentAsViewGroup is ViewGroup) parentAsViewGroup else null
                        if (viewGroup != null) {
                            viewGroup.removeView(view)
                        }
                    }

                    // Success is reported with null before any sharing starts, so the callback
                    // does not wait on the share.
                    actionCallback?.onSuccess(null)

                    if (screenshotActionData.shouldShare) {
                        // Sharing requires a non-null context, and the !! throws if it is null.
                        val filesDir: File = context!!.getFilesDir()
                        // Builds the share folder as the app's files directory plus "images", for
                        // example filesDir/images.
                        val imagesPath = filesDir.toString() + File.separator + "images"
                        ZUtil.shareImage(
                            context = context,
                            bitmap = createBitmap,
                            titleText = null,
                            rootDirectory = File(imagesPath),
                            message = screenshotActionData.message ?: "",
                            extraText = null,
                            trackingList = screenshotActionData.trackingDataList,
                            cacheDir = null
                        )
                    }
                } else if (actionCallback == null) {
                    // With no callback to notify, the failure is handled by resolving the
                    // configured action item, if one is present.
                    val failureActionItemData = screenshotActionData.failureActionItemData
                    if (failureActionItemData != null) {
                        resolveActionItem(context, failureActionItemData)
                    }
                } else {
                    // When a callback exists, it gets the failure and the action item is not used.
                    actionCallback.onFailure(null, null)
                }
            }
            3 -> {
                // The activity is held weakly, so get() may return null once it has been
                // collected, and then nothing happens.
                val contextWeakReference = b as WeakReference<*>?
                val bool = c as Boolean?
                val fragmentManagerProvider = d as FragmentManagerProvider?
                val permissionLauncher = e as ActivityResultLauncher<String>?
                if (contextWeakReference != null) {
                    // The cast fails if the referenced object is not a FragmentActivity.
                    val contextWR = contextWeakReference.get() as FragmentActivity?
                    if (contextWR != null && !contextWR.isFinishing() && !contextWR.isDestroyed()) {
                        // Every path below runs only when the utility allows a prompt.
                        if (NotificationPermissionUtils.canShowPermissionPrompt()) {
                            // true shows the in-app permission sheet, while false or null goes
                            // straight to the system request or the settings screen.
                            if (bool == true) {
                                if (fragmentManagerProvider != null) {
                                    val supportFragmentmanager = fragmentManagerProvider.provideFragmentManager()
                                    if (supportFragmentmanager != null) {
                                        val data = NotificationPermissionFragmentData(
                                            contextWR.getString(R.string.notification_permission_crystal_popup_title),
                                            NotificationTracking.NotificationEventSourceType.NOTIFICATION_PERMISSION_CRYSTAL_SCREEN
                                        )

                                        NotificationPermissionFragment.show(
                                            supportFragmentmanager,
                                            null,
                                            data
                                        ).callback = object : NotificationPermissionFragment.Callback {
                                            // "Not now" is recorded like the other outcomes, so the sheet is shown once.
                                            override fun onDismissed() = NotificationPermissionUtils.onPermissionPromptShown()
                                        }
                                    }
                                }
                            } else {
                                // Reads the weak reference again and checks it again before
                                // starting any activity.
                                val contextWR2 = contextWeakReference.get() as FragmentActivity?
                                if (contextWR2 != null) {
                                    if (contextWR2.isFinishing() || contextWR2.isDestroyed()) {
                                    } else {
                                        // From API 33, notifications need the runtime
                                        // POST_NOTIFICATIONS permission, while older versions can
                                        // only send the user to settings.
                                        if (Build.VERSION.SDK_INT >= 33) {
                                            try {
                                                // When l_2.v returns true the settings screen opens,
                                                // and otherwise the runtime permission request is
                                                // launched if a launcher was given.
                                                if (androidx.media3.exoplayer.audio.l_2.v(
                                                        contextWR2
                                                    )
                                                ) {
                                                    val intentE =
                                                        NotificationPermissionUtils.getNotificationSettingsIntent(contextWR2)
                                                    contextWR2.startActivity(intentE)
                                                } else if (permissionLauncher != null) {
                                                    permissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
                                                }
                                            } catch (e: Throwable) {
                                                // Failures are logged and not rethrown, so the
                                                // prompt is still recorded as shown below.
                                                AtomicLibInit.logException(e)
                                            }
                                        } else {
                                            try {
                                                val contextWR3 =
                                                    contextWeakReference.get() as FragmentActivity?
                                                val intentE =
                                                    if (contextWR3 != null) NotificationPermissionUtils.getNotificationSettingsIntent(
                                                        contextWR3
                                                    ) else null
                                                // This uses the same try-and-log handling as the API
                                                // 33 path.
                                                contextWR2.startActivity(intentE)
                                            } catch (e: Throwable) {
                                                AtomicLibInit.logException(e)
                                            }
                                        }
                                        val orderTrackingKitHandler = OrderTrackingSDK.getClientHandler()
                                        orderTrackingKitHandler.actionHandler.javaClass
                                        // Records the prompt on both API paths once either attempt
                                        // has run.
                                        NotificationPermissionUtils.onPermissionPromptShown()
                                    }
                                }
                            }
                        }
                    }
                }
            }
            4 -> {
                val firestoreEventSource = b as com.google.firebase.firestore.core.h_2
                val userSource = c as TaskCompletionSource<*>
                val context = d as Context
                val settings = e as FirebaseFirestoreSettings

                try {
                    // Tasks.await blocks until the user task completes and throws if called on the
                    // main thread, so this branch must run on a background executor.
                    firestoreEventSource.c(
                        context,
                        com.google.android.gms.tasks.Tasks.await(userSource.task) as com.google.firebase.firestore.auth.c_2,
                        settings
                    )
                } catch (e: InterruptedException) {
                    // The checked wait failures are wrapped because run() cannot declare them.
                    throw RuntimeException(e)
                } catch (e: ExecutionException) {
                    throw RuntimeException(e)
                }
            }
            else -> {
                val lottieRef = b as Ref.ObjectRef<ZLottieAnimationView?>
                val successfulPopupView = c as View
                val customAlertPopupData = d as CustomAlertPopupData
                val popupCallbacks = e as BaseAlertPopupUtils.PopupCallbacks?

                val localLottieObject = lottieRef.element
                // The view lookup runs only on the first run, and the result is cached in the
                // shared ref so later runs and the listener reuse the same view.
                if (localLottieObject == null) {
                    lottieRef.element =
                        successfulPopupView.findViewById<ZLottieAnimationView>(R.id.success_confetti)
                }
                lottieRef.element?.setVisibility(View.VISIBLE)

                // Plays only for a non-empty URL. A null or "" URL gives length 0 and hides the
                // view.
                if ((customAlertPopupData
                        .overlayConfettiAnimation?.url
                        ?.length ?: 0) > 0) {
                    lottieRef.element?.setAnimationFromUrl(
                        customAlertPopupData
                            .overlayConfettiAnimation?.url
                    )

                    // Clearing the old listeners first stops repeated runs from stacking duplicate
                    // listeners.
                    lottieRef.element?.removeAllAnimatorListeners()

                    // The listener gets the same ref and the popup callbacks, so it works on the
                    // same view.
                    lottieRef.element?.addAnimatorListener(
                        BaseAlertPopupUtils.ConfettiAnimationListener(lottieRef, popupCallbacks)
                    )

                    lottieRef.element?.playAnimation()
                } else {
                    // The view was made visible above, so it is hidden again when there is no
                    // animation to play.
                    lottieRef.element?.setVisibility(View.GONE)
                }
            }
        }
    }
}
