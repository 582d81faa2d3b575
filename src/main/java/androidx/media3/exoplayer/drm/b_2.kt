/*
 * Runs one of several deferred actions chosen by the type code in a, each reading a target c, an
 * argument d and an index b. Two modes forward DRM session events to a listener, one for each of
 * two player libraries. Two modes post scroll payloads to a fragment's adapter. One mode notifies
 * a set of listeners, and any other code reports a FAB item click.
 */
package androidx.media3.exoplayer.drm

import android.content.Context
import android.view.View
import com.application.zomato.R
import com.application.zomato.gold.newgold.cart.views.GoldCartFragment
import com.application.zomato.zfe.ZFEDashboardFragment
import com.library.zomato.ordering.fab.MenuFab
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.HorizontalListVR
import java.util.concurrent.CopyOnWriteArraySet
import kotlin.jvm.internal.Ref

class b_2 : Runnable {
    // Selects which action run() performs.
    @JvmField
    val a: Int

    @JvmField
    val c: Any?

    @JvmField
    val b: Int

    @JvmField
    val d: Any?

    constructor(target: Any?, index: Int, argument: Any?, type: Int) {
        this.a = type
        this.c = target
        this.b = index
        this.d = argument
    }

    constructor(target: Any?, argument: Any?, index: Int, type: Int) {
        this.a = type
        this.c = target
        this.d = argument
        this.b = index
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val index = b
        when (a) {
            0 -> {
                val eventDispatcher = c as DrmSessionEventListener.EventDispatcher
                val eventListener = d as DrmSessionEventListener
                // Mode 0 calls b() first, then i with the dispatcher's window index, its b field
                // and the stored index.
                val windowIndex = eventDispatcher.a
                eventListener.b()
                eventListener.i(windowIndex, eventDispatcher.b, index)
            }
            1 -> {
                val view = c as View
                val fragment = d as GoldCartFragment
                // A view past the left edge starts with its negative left as the offset.
                var offset = if (view.left < 0) view.left else 0

                val ctx = fragment.context
                // Without a context, the width becomes Int.MAX_VALUE, so the right-edge branch
                // below cannot run.
                val screenWidth: Int = ctx?.let { ViewUtils2.getScreenWidth(it) } ?: Int.MAX_VALUE

                // Shift the item back inside the screen, keeping the page side spacing.
                if (view.right > screenWidth) {
                    // This replaces any left-edge offset. For example, right 1100 on a 1080-pixel
                    // screen gives 20, plus the side spacing.
                    offset = view.right - screenWidth
                    val context: Context? = fragment.context
                    offset += (context?.let { ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side, it) } ?: 0)
                }

                val hvr = fragment.getAdapter()
                hvr.notifyItemChanged(index, HorizontalListVR.HorizontalVRPayload.ScrollByOffset(offset))
            }
            2 -> {
                val fragment = c as ZFEDashboardFragment
                val positionRef = d as Ref.IntRef
                // If the fragment has no adapter, nothing is posted.
                fragment.adapter?.notifyItemChanged(index, HorizontalListVR.HorizontalVRPayload.ScrollToPosition(positionRef.element))
            }
            3 -> {
                // Mode 3 mirrors mode 0 for the exoplayer2 types but ends with t instead of i.
                val eventDispatcher = c as com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher
                val eventListener = d as com.google.android.exoplayer2.drm.DrmSessionEventListener
                val windowIndex = eventDispatcher.a
                eventListener.b()
                eventListener.t(windowIndex, eventDispatcher.b, index)
            }
            4 -> {
                val listeners = c as CopyOnWriteArraySet<com.google.android.exoplayer2.util.ListenerSet.ListenerHolder<Any?>>
                val event = d as com.google.android.exoplayer2.util.ListenerSet.Event<Any?>
                // Iteration runs over a snapshot of the copy-on-write set, so changes made during
                // the loop do not affect it.
                for (holder in listeners) {
                    if (!holder.d) {
                        // Holders whose d is set are skipped. An index of -1 means nothing is
                        // added to the holder's b before c is set and the event runs.
                        if (index != -1) {
                            holder.b.a(index)
                        }
                        holder.c = true
                        event.invoke(holder.a)
                    }
                }
            }
            else -> {
                // For any other code a null listener means nothing happens, but d must still be a
                // FabListData.
                val listener = c as com.library.zomato.ordering.fab.FabListAdapter.FabListListener?
                val data = d as MenuFab.FabListData
                listener?.onFabItemClicked(data, index)
            }
        }
    }
}
