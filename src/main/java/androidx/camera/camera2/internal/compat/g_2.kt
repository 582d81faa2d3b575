/*
 * Runs one deferred step chosen by the selector a, taking its inputs from the untyped fields c and
 * d and the int b, and casting them to the types that branch expects. Selectors 0 and 1 pass b to
 * a callback held in c. Selectors 2 and 3 scroll a RecyclerView to item b. Any other value sizes a
 * bottom sheet from b. If the arguments do not match the selector, run() fails with a
 * ClassCastException.
 */
package androidx.camera.camera2.internal.compat

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.library.zomato.ordering.menucart.views.MenuTabFragment
import com.zomato.ui.lib.utils.rv.data.CircularHorizontalSnapRvData
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.CircularSnapViewHolder
import kotlin.jvm.internal.Ref
import payments.zomato.paymentkit.retry.RetryFragment

// Runs one of several deferred actions, selected by [a].
class g_2(
    @JvmField public val c: Any?,
    @JvmField public val b: Int,
    @JvmField public val d: Any?,
    @JvmField public final val a: Int
) : Runnable {

    /**
     * Takes the two objects first and the int third, then reorders them for the primary
     * constructor, so both orders build the same instance.
     */
    constructor(c: Any?, d: Any?, b: Int, a: Int) : this(c, b, d, a)

    override fun run() {
        when (this.a) {
            0 -> {
                val sessionCallbackHolder = c as f_2.b_2
                // b goes to the callback as the sequence id, and d must be the session it belongs
                // to.
                sessionCallbackHolder.a.onCaptureSequenceAborted(d as CameraCaptureSession, b)
            }
            1 -> {
                val deviceCallbackHolder = c as t.b_2
                // b goes to the callback as the error code for device d.
                deviceCallbackHolder.a.onError(d as CameraDevice, b)
            }
            2 -> {
                val ref = c as Ref.IntRef
                val fragment = d as MenuTabFragment
                // A 100 px header with a multiplier of 1.5 gives 150. The value is stored in the
                // shared ref so the caller can read the same offset later.
                ref.element = (fragment.stickyHeaderContainer.measuredHeight * fragment.stickyHeaderHeightMultiplier).toInt()
                // If the layout manager is not linear, the safe cast gives null and nothing
                // scrolls, but the offset is still stored in the ref.
                val layoutManager = fragment.recyclerView.getLayoutManager() as? LinearLayoutManager
                layoutManager?.scrollToPositionWithOffset(b, ref.element)
            }
            3 -> {
                val circularSnapViewHolder = c as CircularSnapViewHolder
                val data = d as CircularHorizontalSnapRvData

                val layoutManager = circularSnapViewHolder.recyclerView.layoutManager
                // findViewByPosition returns null when item b is not laid out, and then no snap
                // distance is computed.
                val view = layoutManager?.findViewByPosition(b)
                if (layoutManager != null) {
                    val snapDistance = view?.let { data.snapHelperObject.calculateDistanceToFinalSnap(layoutManager, it) }
                    if (snapDistance != null) {
                        // Each axis falls back to 0 when the array is too short. For example, {40}
                        // gives dx 40 and dy 0, and an empty array gives no scroll.
                        val dx = if (snapDistance.size - 1 >= 0) snapDistance[0] else 0
                        val dy = if (1 <= snapDistance.size - 1) snapDistance[1] else 0
                        if (dx != 0 || dy != 0) {
                            val recyclerView = circularSnapViewHolder.recyclerView
                            recyclerView.scrollBy(dx, dy)
                        }
                    }
                }
            }
            else -> {
                val retryFragment = c as RetryFragment
                val view = d as View

                val activity = retryFragment.getActivity()
                // Skips the resize when the fragment is detached or its activity is closing,
                // because the views may be gone.
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    // b is added to the bottom container's measured height. For example, 200 plus
                    // 80 gives 280, and a null container gives 200.
                    val peekHeight =
                        b + (retryFragment.bottomContainer?.getMeasuredHeight() ?: 0)
                    val parentView = view.getParent() as View
                    BottomSheetBehavior.from(parentView)?.setPeekHeight(peekHeight, false)

                    val layoutParams = view.getLayoutParams()
                    // The view is re-laid-out only when its height differs from the new peek
                    // height, which avoids a redundant layout pass.
                    if (layoutParams != null && layoutParams.height != peekHeight) {
                        layoutParams.height = peekHeight
                        view.setLayoutParams(layoutParams)
                    }
                }
            }
        }
    }
}
