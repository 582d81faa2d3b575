package com.zomato.gamification.handcricket.gameplay

import androidx.fragment.app.Fragment
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The hand-cricket game page. */
class HCGamePlayFragment : Fragment() {
    var viewModel: ViewModel? = null

    class ViewModel(val repo: HCMultiPlayRepo?)

    /** The game's events as (event, its data), in the order heard. */
    val gameEvents = ArrayList<Pair<String?, String?>>()

    fun onGameEvent(event: String?, data: String?) {
        gameEvents.add(event to data)
    }

    fun handleClickAction(action: ActionItemData?) {
        val context = context ?: return
        CrystalActionUtils.resolveActionItem(action, context, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
    }
}
