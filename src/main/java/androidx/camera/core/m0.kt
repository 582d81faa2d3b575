/*
 * Holds one Runnable whose run() casts the four untyped constructor slots to the types the
 * selected case expects, then acts once: it reports an image-save failure to a capture callback,
 * forwards a load event to a media-source listener (cases 1 and 3, for two media libraries),
 * starts login on an activity, or schedules a bounce-back scroll. Callers must pass objects that
 * match the case for [i]. A mismatch throws ClassCastException when run() executes, not at
 * construction. Any [i] outside 0 to 3 selects the scroll case.
 */
package androidx.camera.core

import androidx.lifecycle.Lifecycle
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.login.ZomatoActivity
import com.library.zomato.ordering.home.bounceback.BounceBackManagerImpl
import com.library.zomato.ordering.home.bounceback.BounceBackScrollRunnable
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.loginkit.LoginSource
import com.zomato.ui.lib.data.action.ScrollToItemActionData

// Runs one of several unrelated tasks, chosen by [i].
class m0(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?, val i: Int) : Runnable {
    override fun run() {
        when (i) {
            0 -> {
                val imageSaver = first as ImageSaver
                val saveError = second as ImageSaver.SaveError
                val str = third as String
                // ImageSaver posts some errors with no cause, so fourth may be null.
                val th = fourth as Throwable?

                val imageSavedCallback = imageSaver.f
                val imageSavedCallback2 = imageSavedCallback as ImageCapture.c
                // The error code starts at 0 and becomes 1 only for FILE_IO_FAILED, so every other
                // SaveError reports code 0.
                var imageCaptureError = 0
                if (saveError == ImageSaver.SaveError.FILE_IO_FAILED) {
                    imageCaptureError = 1
                }
                val imageCaptureException = ImageCaptureException(imageCaptureError, str, th)
                // The exception is delivered through the `val$a` field of the ImageCapture.c
                // callback, not to that callback object itself.
                imageSavedCallback2.`val$a`.onError(imageCaptureException)
            }

            1 -> {
                val eventDispatcher = first as MediaSourceEventListener.EventDispatcher
                val mediaSourceEventListener = second as MediaSourceEventListener
                val eventInfo = third as androidx.media3.exoplayer.source.j_2
                val loadData = fourth as androidx.media3.exoplayer.source.n
                // Passes the dispatcher's a and b fields unchanged, ahead of the event info and
                // load data.
                mediaSourceEventListener.e(eventDispatcher.a, eventDispatcher.b, eventInfo, loadData)
            }

            2 -> {
                val zomatoActivity = first as ZomatoActivity
                val loginSource = second as LoginSource
                val bundle = third
                // Nullable cast: a null popup flag is passed through to startLogin as is.
                val isFromPopUp = fourth as Boolean?

                if (!zomatoActivity.isFinishing && !zomatoActivity.isDestroyed && ZomatoActivity.canProceedWithLogin(loginSource, bundle)) {
                    // Login starts only while the activity is neither finishing nor destroyed and
                    // canProceedWithLogin accepts the source and bundle; otherwise the task does
                    // nothing.
                    zomatoActivity.getLoginHelper()
                        .startLogin(zomatoActivity.getIntent().getExtras(), zomatoActivity.loginConfig, zomatoActivity.userLocation, isFromPopUp,
                            zomatoActivity.trackingSource, zomatoActivity.isFirstLaunch, zomatoActivity.isFromDeeplink)
                }
            }

            3 -> {
                val eventDispatcher2 = first as com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher
                val mediaSourceEventListener2 = second as com.google.android.exoplayer2.source.MediaSourceEventListener
                val eventInfo2 = third as com.google.android.exoplayer2.source.m
                val loadData2 = fourth as com.google.android.exoplayer2.source.p
                // Same forwarding as case 1, but with the exoplayer2 listener types and its V
                // method.
                mediaSourceEventListener2.V(eventDispatcher2.a, eventDispatcher2.b, eventInfo2, loadData2)
            }

            else -> {
                val holder = first as RecyclerView.ViewHolder
                val scrollToItemActionData = second as ScrollToItemActionData
                val bounceBackManagerImpl = third as BounceBackManagerImpl
                // Nullable cast, so the scroll runnable may receive a null parent position. The
                // offset below is item height times the post-scroll visible fraction, minus the
                // size_40 dimension. For example, height 400 and fraction 0.5 give 200 minus that
                // dimension, and a null fraction gives just the negative dimension.
                val parentPosition = fourth as Int?

                val scrolledValue = (holder?.itemView?.height?.toFloat() ?: 0f) *
                        (scrollToItemActionData.visibleViewPercentagePostScroll ?: 0f) -
                        ResourceUtils.getDimension(R.dimen.size_40)

                // A null lifecycle, or a state below RESUMED, counts as not in the foreground, so
                // nothing is scheduled.
                val isActivityInForeground = bounceBackManagerImpl.lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) ?: false

                if (isActivityInForeground) {
                    // The delay is scaled from seconds to milliseconds, so 1.5 becomes 1500, and a
                    // null delay posts with no wait.
                    val delay = ((scrollToItemActionData.delay ?: 0f) * 1000).toLong()
                    // If the manager has no handler, the ?. call skips posting and the scroll is
                    // dropped.
                    bounceBackManagerImpl.handler?.postDelayed(BounceBackScrollRunnable(bounceBackManagerImpl, parentPosition, scrolledValue), delay)
                }
            }
        }
    }
}
