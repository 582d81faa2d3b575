/*
 * Builds the page from the id and name that newInstance puts in its arguments. It adds two tags,
 * each a plain TextView whose tap goes through SwitchClickListener: pay bill, which is the cart
 * action DiningSearchV14Fragment builds, tied to this restaurant, and menu, a deeplink holding the
 * id. The header colours are resolved once in onCreateView and handed, with binding and the
 * fragment, to AppBarOffsetListener2. Actions go through handleClickAction to
 * DiningClickActionHandler, and ViewModel.fetchPage only records the query it is given in
 * pageRequest for its observers.
 */
package com.zomato.dining.resPageV2

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.application.zomato.newRestaurant.view.AppBarOffsetListener2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.application.zomato.R
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.lib.data.action.DeeplinkActionData
import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.NonContainerVideoAllControlsType1VM

/**
 * The dining restaurant page: its name and its tags, each tag running its action, under a
 * collapsing header whose toolbar turns from the expanded to the collapsed colours.
 */
class ResPageV2Fragment : Fragment() {

    /** The header views that the app bar's offset recolours. */
    class Binding(val toolbarLayout: ToolbarLayout, val collapsingToolbar: CollapsingToolbarLayout)

    class ToolbarLayout(val backIcon: ZIconFontTextView?, val toolbarBackground: View)

    /**
     * Set in onCreateView; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: Binding
    /** 1 while the header is collapsed, 0 while expanded, -1 before the first offset. */
    var toolbarState = -1
    /**
     * Both colours stay 0 until onCreateView resolves them: grey 900 when collapsed, white when
     * expanded.
     */
    var collapsedIconColor = 0
    var expandedIconColor = 0
    var toggleButtonData: ToggleButtonData? = null
    var toggleButton: ZIconFontTextView? = null
    var headerOverlay: View? = null
    val toolbarIcons = mutableListOf<ZTextView?>()
    var videoVM: NonContainerVideoAllControlsType1VM? = null

    /** The page draws no list of its own: its tags are plain views. */
    fun getAdapter(): com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter? = null

    /**
     * A plain class rather than an androidx ViewModel, so each fragment instance gets a fresh one
     * and a recreated page starts with no request.
     */
    private val viewModel = ViewModel()

    fun getViewModel() = viewModel

    /** The page asked for: its query, and whether it replaces the page shown. */
    class ViewModel {
        val pageRequest = androidx.lifecycle.MutableLiveData<Pair<Map<String, String>, Boolean>>()

        fun fetchPage(params: Map<String, String>, isRefresh: Boolean) {
            // LiveData keeps only the latest pair, so an observer that was inactive sees just the
            // last request.
            pageRequest.value = Pair(params, isRefresh)
        }
    }

    fun handleAction(action: ActionItemData?, activity: Activity?) = handleClickAction(this, action, activity)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requireArguments throws if the fragment was created without the bundle that newInstance
        // sets.
        val resId = requireArguments().getString(ARG_RES_ID)
        val page = inflater.inflate(R.layout.fragment_res_page_v2, container, false)
        page.findViewById<TextView>(R.id.res_name).text = requireArguments().getString(ARG_RES_NAME)
        val tagsView = page.findViewById<LinearLayout>(R.id.res_tags)
        val tags = listOf(
            CustomTagData(getString(R.string.pay_bill), DiningSearchV14Fragment.payBillAction(requireContext(), resId)),
            CustomTagData(getString(R.string.res_menu), ActionItemData("deeplink", DeeplinkActionData("zomato://menu?res_id=$resId")))
        )
        tags.forEach { tag ->
            tagsView.addView(TextView(context).apply {
                text = tag.text
                // setPadding takes pixels, so this spacing does not scale with screen density.
                setPadding(24, 16, 24, 16)
                setOnClickListener(SwitchClickListener(0, this@ResPageV2Fragment, tag))
            })
        }
        collapsedIconColor = ContextCompat.getColor(requireContext(), R.color.sushi_grey_900)
        expandedIconColor = ContextCompat.getColor(requireContext(), R.color.sushi_white)
        binding = Binding(ToolbarLayout(page.findViewById(R.id.res_back_icon), page.findViewById(R.id.res_toolbar_background)),
            page.findViewById(R.id.res_collapsing_toolbar))
        // Pops the back stack of the manager that added this page. That closes the page when it
        // was added with addToBackStack, as DiningSearchV14Fragment does.
        binding.toolbarLayout.backIcon?.setOnClickListener { parentFragmentManager.popBackStack() }
        headerOverlay = page.findViewById(R.id.res_header_overlay)
        page.findViewById<AppBarLayout>(R.id.res_app_bar).addOnOffsetChangedListener(AppBarOffsetListener2(this, 5))
        return page
    }

    companion object {
        private const val ARG_RES_ID = "res_id"
        private const val ARG_RES_NAME = "res_name"

        fun newInstance(resId: String, resName: String) = ResPageV2Fragment().apply {
            arguments = Bundle().apply {
                putString(ARG_RES_ID, resId)
                putString(ARG_RES_NAME, resName)
            }
        }

        /**
         * A null activity ends the call; otherwise the action runs under the action-item resolver
         * flow.
         */
        fun handleClickAction(fragment: ResPageV2Fragment, action: ActionItemData?, activity: Activity?) {
            activity ?: return
            DiningClickActionHandler.handleActionItemData(action, activity, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
        }
    }
}
