/*
 * Bundles a target, an int position, a payload and a kind so that one of eight UI actions can be
 * posted and run later. run casts target and payload to the types the chosen kind needs, so a
 * mismatched pair fails with ClassCastException only when run, not when built. Any kind outside 0
 * to 6 takes the bottom sheet branch.
 */
package androidx.media3.exoplayer

import android.util.Pair
import android.view.View
import com.application.zomato.tabbed.home.HomeActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.grofers.quickdelivery.ui.screens.feed.utils.RecentSearchesAdapterUpdater
import com.library.zomato.ordering.data.MenuPromoV6Data
import com.library.zomato.ordering.fab.FabListAdapter.FabListListener
import com.library.zomato.ordering.fab.MenuFab
import com.library.zomato.ordering.menucart.rv.viewholders.MenuPromoV6ViewHolder
import com.library.zomato.ordering.nitro.menu.MenuButton
import com.library.zomato.ordering.zomatoAwards.data.FabListItemData
import com.library.zomato.ordering.zomatoAwards.fab.AwardsFabListAdapter.AwardsFabListener
import com.zomato.android.zcommons.tabbed.data.Tab
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import payments.zomato.paymentkit.retryv2.ui.RetryV2BottomSheetFragment

// Runs one of several posted actions; kind selects which one.
class t0(val target: Any?, val position: Int, val payload: Any?, val kind: Int) : Runnable {

    /**
     * Differs only in argument order; the fields are the same.
     */
    constructor(target: Any?, payload: Any?, position: Int, kind: Int) : this(target, position, payload, kind)

    override fun run() {
        when (kind) {
            0 -> (target as w0.a_2).`this$0`.h.i((payload as Pair<*, *>).first as Int, (payload as Pair<*, *>).second as androidx.media3.exoplayer.source.p.b_2?, position)
            1 -> (target as HomeActivity).getHomeViewModel().onTabSelected(position, (payload as Tab).id)
            // Inserts just after position, so position 2 adds the item at index 3.
            2 -> (target as UniversalAdapter).addItem(position + 1, (payload as RecentSearchesAdapterUpdater.ItemInsertion).item)
            // A null listener means no call is made.
            3 -> (target as FabListListener?)?.onFabItemClicked(payload as MenuFab.FabListData, position)
            4 -> {
                // A missing promo compares null to false and is skipped; setting the flag after
                // tracking means an impression is sent at most once per promo object.
                val needsTracking = (target as MenuPromoV6Data?)?.getPromo()?.isTracked() == false
                if (needsTracking) {
                    (payload as MenuPromoV6ViewHolder).trackImpression(position)
                    (target as MenuPromoV6Data?)?.getPromo()?.setTracked(true)
                }
            }
            5 -> MenuButton.updateText(target as MenuButton?, position, payload as String?)
            6 -> (target as AwardsFabListener?)?.onFabItemClick(payload as FabListItemData, position)
            else -> {
                val v = payload as View
                (target as RetryV2BottomSheetFragment).activity?.takeIf { !it.isFinishing and !it.isDestroyed } ?: return
                // position serves twice: added to the header height here and used as the view
                // height below; a header of 120 with position 300 gives a peek of 420, and no
                // header gives 300.
                val peekHeight = ((target as RetryV2BottomSheetFragment).headerView?.measuredHeight ?: 0) + position
                val behavior = BottomSheetBehavior.from(v.parent as View)
                // false sets the peek height without animating.
                behavior.setPeekHeight(peekHeight, false)
                v.layoutParams?.let { lp ->
                    if (lp.height != position) {
                        lp.height = position
                        v.layoutParams = lp
                    }
                }
            }
        }
    }
}
