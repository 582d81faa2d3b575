/*
 * Gifting page that resolves click actions against its activity and records the postback params of
 * the latest fetch request.
 */
package com.library.zomato.ordering.gifting

import com.zomato.ui.atomiclib.molecules.ShimmerView
import androidx.fragment.app.Fragment
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The gifting page. */
class GiftingFragment : Fragment() {
    var adapter: com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter? = null
    /**
     * Created on first access. requireContext throws if that first access happens while the
     * fragment is detached.
     */
    val shimmerView: ShimmerView by lazy { ShimmerView(requireContext()) }
    var postbackParams: String? = null
        private set

    fun handleClickAction(action: ActionItemData) {
        // requireActivity throws when the fragment is detached.
        CrystalActionUtils.resolveActionItem(action, requireActivity(), FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
    }

    fun fetchPageData(postbackParams: String?) {
        // Only records the params; a null replaces any earlier value.
        this.postbackParams = postbackParams
    }
}
