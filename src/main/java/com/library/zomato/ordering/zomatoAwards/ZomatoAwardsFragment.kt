/*
 * Shows an awards page: award rows under a header, a floating button that toggles a list of
 * section shortcuts, and bottom buttons, all fed by a ZomatoAwardsViewModel that reads the init
 * model from the arguments. onCreate reads that model before any load. onViewCreated finds the
 * views, wires the adapters and observers, registers on the app's event bus and asks for the first
 * load, and onDestroyView unregisters. Row buttons either post a refresh event on the bus or are
 * resolved as ordinary actions. handleAwardsResource turns a loaded resource into list rows or an
 * error header.
 */
package com.library.zomato.ordering.zomatoAwards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.camera2.internal.m2
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.google.android.material.appbar.AppBarLayout
import com.zomato.commons.helpers.ResourceUtils
import com.library.zomato.ordering.zomatoAwards.data.NavigationData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.firestore.util.e_2
import com.library.zomato.ordering.menucart.views.ActionRunnable
import com.library.zomato.ordering.menucart.views.LiveDataObserver
import com.library.zomato.ordering.menucart.views.SwitchObserver
import com.library.zomato.ordering.menucart.views.SwitchingObserver
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.library.zomato.ordering.watch.fullScreenVideoPlayer2.ClickDispatcher
import com.library.zomato.ordering.zomatoAwards.data.FabListItemData
import com.library.zomato.ordering.zomatoAwards.fab.AwardsFabListAdapter
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.utils.ButtonUtils
import com.zomato.commons.events.CommonsEvent
import com.zomato.commons.events.CommonsEventBus
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.UniversalViewRenderer

/**
 * The restaurant awards page: its list of award sections under a header; the toolbar over them turns
 * from clear to coloured once the header has scrolled under it.
 */
class ZomatoAwardsFragment : Fragment(), ZomatoAwardsResPageItemView.Interaction, AwardsFabListAdapter.AwardsFabListener {
    var recyclerView: RecyclerView? = null
    var scrollAnchor: View? = null
    var toolbarContainer: AppBarLayout? = null
    var backButton: TextView? = null
    var secondaryButton: TextView? = null
    var toolbarTitle: TextView? = null
    var headerTitle: TextView? = null
    var headerContainer: View? = null
    /** The sheet the page opens as, the dimmed page behind it, its entry slide and its bottom buttons. */
    var bottomSheetContainer: View? = null
    var dimBackgroundView: View? = null
    var entryAnimator: android.animation.Animator? = null
    var bottomButtonContainer: View? = null
    /** Whether the sheet's entry is still to be played. */
    var isAnimationPending = true
    var initModel: ZomatoAwardsInitModel? = null
    /**
     * The lambda reads initModel each time it is called, so loads after onCreate see the model
     * from the arguments. Before onCreate it gives null.
     */
    private val viewModel = ZomatoAwardsViewModel { initModel }

    fun getViewModel() = viewModel
    var headerSnippet: com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetType12? = null
    /**
     * Both colours are read from resources on every access, not cached.
     */
    val expandedIconColor: Int get() = ResourceUtils.getColor(R.color.sushi_white)
    val collapsedIconColor: Int get() = ResourceUtils.getColor(R.color.sushi_black)

    /** The refresh events of the app's event bus, while the page's view lives. */
    private val refreshEvents = MutableLiveData<CommonsEvent>()
    /**
     * Only events whose key is the refresh action reach refreshEvents. They are set with value,
     * which LiveData allows only on the main thread.
     */
    private val eventListener: (CommonsEvent) -> Unit = { if (it.key == ACTION_REFRESH_AWARDS) refreshEvents.value = it }
    private var fabList: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves initModel null, and the view model then asks for an empty url.
        initModel = arguments?.getSerializable(ARG_INIT_MODEL) as ZomatoAwardsInitModel?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_zomato_awards, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView = view.findViewById(R.id.awards_recycler_view)
        scrollAnchor = view.findViewById(R.id.awards_scroll_anchor)
        toolbarContainer = view.findViewById(R.id.awards_toolbar_container)
        backButton = view.findViewById(R.id.awards_back_button)
        secondaryButton = view.findViewById(R.id.awards_secondary_button)
        toolbarTitle = view.findViewById(R.id.awards_toolbar_title)
        headerTitle = view.findViewById(R.id.awards_header_title)
        bottomSheetContainer = view.findViewById(R.id.awards_scroll_view)
        dimBackgroundView = view.findViewById(R.id.awards_dim_background)
        bottomButtonContainer = view.findViewById(R.id.awards_bottom_buttons)
        headerContainer = view.findViewById(R.id.awards_header_container)
        headerSnippet = view.findViewById(R.id.awards_header_snippet)
        backButton?.setOnClickListener(ClickDispatcher(this, 1))
        // A single renderer handles ZomatoAwardsResPageItemView.Data, so section titles and
        // restaurant rows share one view type. Every row view gets this fragment as its
        // interaction.
        val adapter = UniversalAdapter(listOf(object : UniversalViewRenderer<ZomatoAwardsResPageItemView.Data, RecyclerView.ViewHolder>(
            ZomatoAwardsResPageItemView.Data::class.java) {
            override fun createViewHolder(parent: ViewGroup) = object : RecyclerView.ViewHolder(ZomatoAwardsResPageItemView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                interaction = this@ZomatoAwardsFragment
            }) {}

            override fun bindView(item: ZomatoAwardsResPageItemView.Data, holder: RecyclerView.ViewHolder) {
                (holder.itemView as ZomatoAwardsResPageItemView).data = item
            }
        }))
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = adapter
        val fabAdapter = AwardsFabListAdapter(this)
        fabList = view.findViewById<RecyclerView>(R.id.awards_fab_list).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = fabAdapter
        }
        val fabButton = view.findViewById<ViewGroup>(R.id.awards_fab_button)
        viewModel.awardsLD.observe(viewLifecycleOwner, LiveDataObserver(this, 14))
        viewModel.headerLD.observe(viewLifecycleOwner, SwitchObserver(this, 12))
        // Assigning items redraws the whole shortcut list.
        viewModel.fabListLD.observe(viewLifecycleOwner) { fabAdapter.items = it }
        // The container is emptied first so a reload does not stack a second button, and a null
        // button leaves it empty. A tap on the button toggles the section list between visible and
        // gone.
        viewModel.awardsFabDataLD.observe(viewLifecycleOwner) { data ->
            fabButton.removeAllViews()
            data ?: return@observe
            ButtonUtils.setupButton(fabButton, data)
            fabButton.getChildAt(0).setOnClickListener { fabList?.visibility = if (fabList?.visibility == View.VISIBLE) View.GONE else View.VISIBLE }
        }
        refreshEvents.observe(viewLifecycleOwner, SwitchingObserver(this, 7))
        // Registered here and unregistered in onDestroyView, so bus events reach the page only
        // while its view exists.
        CommonsEventBus.register(eventListener)
        // The first load runs every time the view is created, including when it is rebuilt from
        // the back stack.
        viewModel.refreshAwardsApiData()
        val navigationData = arguments?.getSerializable(ARG_NAVIGATION_DATA) as NavigationData?
        view.findViewById<NestedScrollView>(R.id.awards_scroll_view).setOnScrollChangeListener(m2(1, this, navigationData))
    }

    override fun onDestroyView() {
        // Pairs with the register in onViewCreated; without it the bus would keep calling into a
        // page whose view is gone.
        CommonsEventBus.unregister(eventListener)
        super.onDestroyView()
    }

    /** A row's button: a refresh goes out on the event bus (every awards page listening refreshes), anything else is resolved. */
    override fun onActionClicked(action: ActionItemData?) {
        // A refresh is posted with the action's data, not handled here, so every page registered
        // on the bus sees it. Any other action, a null one included, goes to the resolver, but
        // only while an activity is attached.
        if (action?.actionType == ACTION_REFRESH_AWARDS) CommonsEventBus.post(CommonsEvent(ACTION_REFRESH_AWARDS, action.actionData))
        else activity?.let { CrystalActionUtils.resolveActionItem(action, it, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER) }
    }

    /** A section picked in the floating list: the list closes and the page (the list sits at full height in it) scrolls the section's row under the toolbar. */
    override fun onFabItemClick(data: FabListItemData, position: Int) {
        // The section list closes before scrolling, even when no row is found for the section.
        fabList?.visibility = View.GONE
        val list = recyclerView ?: return
        // Only rows that have a laid-out view are scrolled to. For example, list top 400, row top
        // 1200 and toolbar height 150 scroll the sheet to 1450.
        list.layoutManager?.findViewByPosition(data.position)?.let { row ->
            (bottomSheetContainer as NestedScrollView?)?.scrollTo(0, list.top + row.top - (toolbarContainer?.height ?: 0))
        }
    }

    /** The awards sections last loaded. */
    var awardItems: List<com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData>? = null

    companion object {
        /**
         * Takes the fragment as a parameter, so it works on whichever instance it is given. A null
         * or loading resource changes nothing.
         */
        fun handleAwardsResource(fragment: ZomatoAwardsFragment,
            resource: com.zomato.commons.network.Resource<List<com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData>>?) {
            when (resource?.status) {
                com.zomato.commons.network.Resource.Status.SUCCESS -> {
                    // A null list clears the adapter, because it gets an empty list.
                    fragment.awardItems = resource.data
                    (fragment.recyclerView?.adapter as UniversalAdapter?)?.setData(resource.data.orEmpty())
                    // The first rows bring the sheet in; a refresh's go back to the list's start.
                    fragment.view?.post(if (fragment.isAnimationPending) e_2(15, fragment, null) else ActionRunnable(fragment, 3))
                }
                com.zomato.commons.network.Resource.Status.ERROR -> {
                    // On error the header is forced visible with a failure text. Rows left in the
                    // list by an earlier load stay as they are.
                    fragment.headerContainer?.visibility = View.VISIBLE
                    fragment.headerSnippet?.text = fragment.getString(R.string.awards_load_failed)
                }
                else -> Unit
            }
        }

        /** A row action that refreshes the awards pages: its data is the refresh (page type and post body). */
        const val ACTION_REFRESH_AWARDS = "refresh_awards"
        /**
         * Key for the init model in the arguments: the activity writes it and onCreate reads it.
         */
        const val ARG_INIT_MODEL = "init_model"

        /**
         * Key for the toolbar's NavigationData, read in onViewCreated; when it is missing, null is
         * passed on.
         */
        const val ARG_NAVIGATION_DATA = "navigation_data"
    }
}
