/*
 * Shows one order's tracking page. It builds its view model from the order id in its arguments,
 * adds a map fragment to its child container, and redraws title, status, header offsets, map
 * marker and type-2 rows from each response the view model posts. Taps on rows and their buttons
 * all go to onRowAction, which lets the view model run API-call actions and resolves the rest as
 * action items. viewModel is set in onViewCreated, so row taps and onDestroyView rely on that
 * having run first.
 */
package com.zomato.crystal.view

import com.google.android.material.bottomsheet.BottomSheetBehavior
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.R
import com.google.firebase.firestore.util.e_2
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.crystal.data.HeaderData
import com.zomato.crystal.view.snippets.viewholder.CrystalHeaderView
import com.zomato.crystal.util.CrystalActionHandler
import com.zomato.crystal.viewmodel.CrystalFragmentV2VMImpl
import com.zomato.crystal.viewmodel.CrystalFragmentViewModel
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type2.CrystalSnippetType2View
import android.widget.LinearLayout
import com.zomato.crystal.util.RVType
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.lib.organisms.snippets.crystal.type2.CrystalSnippetDataType2
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type2.CrystalSnippetInteraction
import com.zomato.ui.lib.organisms.snippets.timeline.TimelineButtonLoaderData
import com.zomato.ui.android.utils.ViewUtils

/** Shows the tracked order's header, status and type-2 rows as the view model fetches them. */
class CrystalFragmentV2 : Fragment() {

    /**
     * Reading this before onViewCreated throws, since it is lateinit.
     */
    lateinit var viewModel: CrystalFragmentViewModel
        private set
    var topOverlayView: View? = null
    /** The header's animation (hidden when the page's transition runs), the page's root and header, and how far the page starts below the top (px). */
    var headerAnimationView: View? = null
    /**
     * Null before the view exists and after it is destroyed, unlike rootLayout, which throws then.
     */
    val rootContainer: ViewGroup? get() = view as ViewGroup?
    var headerContainer: View? = null
    var topOffset: Int? = null
    /**
     * Set from outside; while null, expandSheet and collapseSheet do nothing.
     */
    var bottomSheetBehavior: com.google.android.material.bottomsheet.BottomSheetBehavior<View>? = null
    /** The header's title between its left icon and its right icons. */
    var headerTitleContainer: View? = null
    var headerTitleView: View? = null
    var leftIconView: View? = null
    var rightIconsView: View? = null
    var interactionProvider: CrystalActionHandler? = null
    /** Refresh taps since the last refresh, and when that refresh was asked for. */
    var refreshClickCount = 0
    var lastRefreshTime = 0L

    /**
     * Sets the state whatever the flags say.
     */
    fun expandSheet(animate: Boolean, fully: Boolean) {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    fun collapseSheet(animate: Boolean) {
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }
    /**
     * requireView throws when the fragment has no view.
     */
    val rootLayout: ViewGroup
        get() = requireView() as ViewGroup

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_crystal, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // newInstance always stores this key; a missing one reads as 0.
        val orderId = requireArguments().getLong(ARG_ORDER_ID)
        // The provider keeps one view model per fragment store, so the factory runs only when none
        // exists yet, and a retained view model keeps its first order id.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                CrystalFragmentV2VMImpl(requireActivity().application, orderId) as T
        }).get(CrystalFragmentV2VMImpl::class.java)
        headerContainer = view.requireViewById(R.id.crystal_header)
        // The map's marker and info window are drawn by its fragment, over the map.
        if (savedInstanceState == null) childFragmentManager.beginTransaction().add(R.id.crystal_map, CrystalMapFragment()).commitNow()
        // On a fresh start the map was just added with commitNow; after a recreation the child
        // fragment manager has restored it, so it is found by id either way.
        val mapFragment = childFragmentManager.findFragmentById(R.id.crystal_map) as CrystalMapFragment
        // The root's top padding as laid out in the inflated layout.
        topOffset = view.paddingTop
        // The delivery background behind the page's top takes the height worked out for it.
        (viewModel as CrystalFragmentV2VMImpl).deliveryBackgroundLD.observe(viewLifecycleOwner) { (height, _, _) ->
            ViewUtils.setViewHeight(view.requireViewById(R.id.crystal_top_container), height)
        }
        val title = view.requireViewById<TextView>(R.id.crystal_title)
        val status = view.requireViewById<TextView>(R.id.crystal_status)
        // Each response redraws the whole page from that response alone.
        viewModel.crystalResponseLiveData.observe(viewLifecycleOwner) { response ->
            title.text = response.headerData?.title?.text ?: response.orderDetails.resName
            status.text = response.orderDetails.status?.name
            // The expanded offsets include the header's height only when the response has header
            // data.
            view.requireViewById<CrystalHeaderView>(R.id.crystal_header).updateExpandedOffsets(response.headerData != null)
            val snippets = view.requireViewById<LinearLayout>(R.id.crystal_snippets)
            response.deliveryBg?.let { view.post(e_2(21, this, it)) }
            // The marker moves only when camera, marker position and info window are all present;
            // otherwise the map keeps what it showed.
            if (response.mapCamera != null && response.currentAreaMarker != null && response.markerInfoWindow != null)
                mapFragment.showCurrentArea(response.mapCamera, response.currentAreaMarker, response.markerInfoWindow)
            // Rows are rebuilt from scratch, so no row from an older response lingers; a null list
            // leaves the list empty.
            snippets.removeAllViews()
            response.snippetsType2?.forEach { data -> snippets.addView(CrystalSnippetType2View(requireContext(), interaction = rowInteraction).apply { setData(data) }) }
        }
        // The view model sets this to false on each successful response, which hides the error
        // view again.
        viewModel.errorLD.observe(viewLifecycleOwner) { error ->
            view.requireViewById<View>(R.id.crystal_error).visibility = if (error) View.VISIBLE else View.GONE
        }
        // Only on a fresh start; after a recreation the retained view model's LiveData hands back
        // its last response instead of fetching again.
        if (savedInstanceState == null) viewModel.onScreenEntered()
    }

    /** A row's action: the view model runs what it handles (an API call), the rest opens where it leads. */
    fun onRowAction(action: ActionItemData?) {
        // handleActionClick returns true only for "api_call" actions, which it runs itself; every
        // other action, null included, is resolved here.
        if (!viewModel.handleActionClick(action, null, RVType.BOTTOM_SHEET, null)) CrystalActionUtils.resolveActionItem(action, requireContext(), FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
    }

    /**
     * Shared by every row built in the response observer.
     */
    private val rowInteraction = object : CrystalSnippetInteraction {
        override val throttledClickInterval: Long? = null
        override fun onSnippetClicked(data: CrystalSnippetDataType2?) = onRowAction(data?.clickAction)
        override fun onFirstButtonClicked(data: CrystalSnippetDataType2?, button: ButtonData?) = onRowAction(button?.clickAction)
        // With no button passed, the row's own middle button's action is used.
        override fun onMiddleButtonClicked(data: CrystalSnippetDataType2?, button: ButtonData?) = onRowAction((button ?: data?.middleButton)?.clickAction)
        // Always uses the row's right button's action.
        override fun onSecondButtonClicked(data: CrystalSnippetDataType2?, loaderData: TimelineButtonLoaderData) = onRowAction(data?.rightButton?.clickAction)
        override fun onRightButtonClicked(data: CrystalSnippetDataType2?, button: ButtonData?) = onRowAction(button?.clickAction)
        override fun onBottomButtonClicked(data: CrystalSnippetDataType2?, button: ButtonData?) = onRowAction(button?.clickAction)
        override fun onLeftImageClicked(data: CrystalSnippetDataType2?) = onRowAction(data?.leftImage?.clickAction)
        override fun onRightIconClicked(iconData: IconData?) = onRowAction(iconData?.clickAction)
        override fun onCrystalSnippetV2Type2RightIconClick(action: ActionItemData?) = onRowAction(action)
    }

    /** The header's tap: switches to the order it names. */
    fun onHeaderClicked(headerData: HeaderData?) {
        // Does nothing once the fragment is detached.
        val context = context ?: return
        CrystalActionUtils.resolveActionItem(headerData?.switchOrderData, context, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
    }

    override fun onDestroyView() {
        // The view model is told before the view is torn down.
        viewModel.onDestroyView()
        super.onDestroyView()
    }

    companion object {
        private const val ARG_ORDER_ID = "order_id"

        /**
         * The only place the order id argument is stored.
         */
        fun newInstance(orderId: Long) = CrystalFragmentV2().apply {
            arguments = Bundle().apply { putLong(ARG_ORDER_ID, orderId) }
        }
    }
}
