/*
 * Leaderboard page that owns its view model directly, tracks a checkbox flag and resolves checkbox
 * actions against its activity.
 */
package com.library.zomato.ordering.leaderboard

import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE

/** The leaderboard page. */
class LeaderBoardFragment : Fragment() {
    /**
     * Built with the fragment, not through ViewModelProvider, so it does not survive recreation.
     */
    private val leaderBoardViewModel = LeaderBoardViewModel()
    var isCheckBoxChecked = false
        private set

    fun getLeaderBoardViewModel() = leaderBoardViewModel

    fun onCheckBoxToggled() {
        // Starts false, so the first toggle makes it true.
        isCheckBoxChecked = !isCheckBoxChecked
    }

    fun handleCheckBoxAction(actionItemData: ActionItemData) {
        // Nothing runs while the fragment is detached.
        activity?.let { CrystalActionUtils.resolveActionItem(actionItemData, it, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER) }
    }
}
