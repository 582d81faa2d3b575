/*
 * Packs two unrelated deferred tasks into one Runnable: each constructor fixes the case flag [i]
 * and fills only its own task's fields, setting the other task's fields to null or zero. run()
 * relies on that pairing and unwraps the CameraX fields with !!. The CameraX case builds a new r
 * task from the CameraX instance, its i value, the executor, the future completer and the retry
 * token, and hands it to that same executor. The tooltip case checks the activity, dismisses any
 * open tooltip, may schedule a follow-up on the tooltip handler, and reports the anchor's text.
 */
package androidx.camera.core

import android.app.Activity
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.application.zomato.tabbed.home.HomeTabRunnable
import com.library.zomato.ordering.views.singlemessagetooltip.CartPaymentInfoToolTipTrackingHelperImpl
import com.zomato.android.zcommons.view.nitro.nitroTooltip.TooltipHolder
import com.zomato.android.zcommons.view.nitro.nitroTooltip.TooltipTextCallback
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ActivityUtils
import java.lang.ref.WeakReference
import java.util.concurrent.Executor

// Runs either the CameraX task or the tooltip task, chosen by [i].
class s : Runnable {

    val i: Int

    // CameraX task variables
    val cameraX: CameraX?
    val executor: Executor?
    val futureCompleter: CallbackToFutureAdapter.Completer<Void?>?
    val retryToken: Long

    // Tooltip task variables
    val weakCurrentActivity: WeakReference<*>?
    val onTextFetchedListener: TooltipTextCallback?
    val anchor: ZTextView?
    val delay: Long

    constructor(cameraX: CameraX, executor: Executor, retryToken: Long, futureCompleter: CallbackToFutureAdapter.Completer<Void?>) {
        this.i = 0
        this.cameraX = cameraX
        this.executor = executor
        this.futureCompleter = futureCompleter
        this.retryToken = retryToken
        this.weakCurrentActivity = null
        this.onTextFetchedListener = null
        this.anchor = null
        this.delay = 0
    }

    /**
     * Stores the CartPaymentInfoToolTipTrackingHelperImpl as a TooltipTextCallback; a null helper
     * only means run() skips the text callback.
     */
    constructor(weakCurrentActivity: WeakReference<*>, delay: Long, onTextFetchedListener: CartPaymentInfoToolTipTrackingHelperImpl?, anchor: ZTextView) {
        this.i = 1
        this.weakCurrentActivity = weakCurrentActivity
        this.onTextFetchedListener = onTextFetchedListener
        this.anchor = anchor
        this.delay = delay
        this.cameraX = null
        this.executor = null
        this.futureCompleter = null
        this.retryToken = 0
    }

    override fun run() {
        when (this.i) {
            0 -> {
                val cameraX: CameraX = cameraX!!
                val executor: Executor = executor!!
                val futureCompleter: CallbackToFutureAdapter.Completer<Void?> = futureCompleter!!
                // The work runs on the given executor, not on the thread that called run().
                executor.execute(r(cameraX, cameraX.i, executor, futureCompleter, retryToken))
            }
            else -> {
                val activity = weakCurrentActivity
                // Returns before touching any tooltip if the weak reference was cleared or the
                // activity is no longer valid.
                if (activity?.get() == null || ActivityUtils.isActivityInvalid(activity.get() as Activity)) {
                    return
                }

                TooltipHolder.currentTooltip?.get()?.dismiss()

                // Only a positive delay schedules HomeTabRunnable(6); a zero or negative delay
                // skips it, and the text callback below still runs.
                if (delay > 0L) {
                    TooltipHolder.handler.postDelayed(HomeTabRunnable(6), delay)
                }

                // A null anchor or null text sends null to the callback.
                onTextFetchedListener?.onTextFetched(anchor?.getText()?.toString())
            }
        }
    }
}
