/*
 * Holds the table-booking page's view model, counts refreshes and sends click actions to the
 * dining action handler; a refresh request reaches observers through the view model's
 * refreshRequest.
 */
package com.zomato.dining.trBookingFlowV2.view

import androidx.fragment.app.Fragment
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The table-booking page. */
class TrBookingFragment : Fragment() {
    private val viewModel = ViewModel()
    /** Refreshes seen since the page opened. */
    var refreshCount = 0

    fun getViewModel() = viewModel

    fun onRefreshTriggered() {
        refreshCount++
    }

    /** The booking page asked for again, with the refresh's data. */
    class ViewModel {
        val refreshRequest = androidx.lifecycle.MutableLiveData<com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData?>()

        /**
         * Only the data is published; setting the value must happen on the main thread.
         */
        fun refreshPage(data: com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData?, extras: Map<String, String>?) {
            refreshRequest.value = data
        }
    }

    /**
     * Does nothing while the fragment has no activity, since the handler needs one to resolve the
     * action.
     */
    fun handleClickAction(action: ActionItemData?) {
        val activity = activity ?: return
        DiningClickActionHandler.handleActionItemData(action, activity, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
    }
}
