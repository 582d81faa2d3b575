package com.library.zomato.ordering.offerwall.v3.view

import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The offers page (version 3); its view model runs the actions of its tickets. */
class PromoFragmentV3 : Fragment(), com.library.zomato.ordering.views.genericbottomsheet.GenericBottomSheetV2.GenericBottomSheetEventListener {
    var viewModel: ViewModel? = null
    /** The server sheet closed last. */
    var closedSheetData: com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData? = null

    override fun onGenericBottomSheetClosed(data: com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData?) {
        closedSheetData = data
    }
    var recyclerView: androidx.recyclerview.widget.RecyclerView? = null
    /** Scrolls the list to the offer a scroll action names. */
    var smoothScroller: androidx.recyclerview.widget.RecyclerView.SmoothScroller? = null

    fun getAdapter(): com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter? =
        recyclerView?.adapter as? com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter

    class ViewModel(private val resolver: (ActionItemData) -> Unit) {
        fun resolveAction(source: String?, action: ActionItemData?, extras: Map<String, Any?>?) {
            if (action != null) resolver(action)
        }
    }
}
