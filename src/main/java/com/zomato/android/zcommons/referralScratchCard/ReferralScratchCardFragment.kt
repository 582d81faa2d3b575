package com.zomato.android.zcommons.referralScratchCard

import android.os.Bundle
import com.zomato.android.zcommons.baseinterface.BaseCommonsKitFragment
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The referral scratch card page. */
class ReferralScratchCardFragment : BaseCommonsKitFragment() {
    /** The tracking payload of the last button tapped. */
    var trackingCommonPayload: String? = null
    /** The rewards page this fragment shows. */
    var pageType: String? = null
    var viewModel: ViewModel? = null

    /** Loads the page's first data: [pageType]'s page, with [postBody] when the refresh sends one. */
    lateinit var referralFragmentNitroOverlay: com.zomato.android.zcommons.overlay.NitroOverlay
    var adapter: com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter? = null
    /** The position of the list's sticky header, -1 without one. */
    var stickyHeaderPosition: androidx.lifecycle.MutableLiveData<Int>? = androidx.lifecycle.MutableLiveData()

    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: Bundle?): android.view.View {
        referralFragmentNitroOverlay = com.zomato.android.zcommons.overlay.NitroOverlay(inflater.context)
        return referralFragmentNitroOverlay
    }

    /** The scratch card shown. */
    var scratchCardData: ReferralScratchCardData? = null

    companion object {
        fun handleScratchCardData(fragment: ReferralScratchCardFragment, data: ReferralScratchCardData?) {
            fragment.scratchCardData = data
        }
    }

    class ViewModel {
        /** Whether the request running loads the first page or the next. */
        var networkRequestType: com.zomato.android.zcommons.baseClasses.RequestType? = null
        val initialDataRequest = androidx.lifecycle.MutableLiveData<Pair<String?, String?>>()

        fun hitInitialData(pageType: String?, postBody: String?) {
            initialDataRequest.value = Pair(pageType, postBody)
        }
    }

    fun handleClickAction(action: ActionItemData?, flowType: FLOW_TYPE, extras: Bundle?) {
        val context = context ?: return
        CrystalActionUtils.resolveActionItem(action, context, flowType)
    }
}
