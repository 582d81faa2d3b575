/*
 * Holds an overlay and a list adapter for other code to set, and passes tapped actions to the
 * shared action resolver.
 */
package com.application.zomato.trainOrdering

import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.overlay.NitroOverlay
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

/** Ordering food to a train seat. */
class TrainOrderingFragment : Fragment() {
    var nitroOverlay: NitroOverlay? = null
    var helperAdapter: UniversalAdapter? = null

    /**
     * Does nothing while the fragment is detached, because activity is then null; otherwise it
     * resolves the action with the action-item resolver flow.
     */
    fun handleClickAction(actionItemData: ActionItemData) {
        activity?.let { CrystalActionUtils.resolveActionItem(actionItemData, it, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER) }
    }
}
