package com.library.zomato.ordering.menucart.views

import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.exoplayer2.TaskDispatcher
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.library.zomato.ordering.databinding.FragmentMenuBinding
import com.library.zomato.ordering.fab.MenuFab
import com.library.zomato.ordering.menucart.repo.OrderRepository
import com.library.zomato.ordering.menucart.rv.viewholders.MultiTargetClickListener
import com.library.zomato.ordering.nitro.menu.MenuButton
import com.library.zomato.ordering.menucart.rv.data.MenuFabData
import com.library.zomato.ordering.menucart.viewmodels.MenuCartInteractions
import com.library.zomato.ordering.data.FabSheetColorConfig
import com.library.zomato.ordering.fab.MenuFabListView
import com.library.zomato.ordering.menucart.helpers.MenuRvInteractionImpl
import com.library.zomato.ordering.menucart.models.MenuCheckoutButtonData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.UniversalViewRenderer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.firestore.util.e_2
import com.library.zomato.ordering.data.ZMenuCategory
import com.library.zomato.ordering.menucart.helpers.SubcategoryRailHelper
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.rv.data.MenuSubcategoryRailItemData
import com.library.zomato.ordering.menucart.viewmodels.MenuFragmentViewModelImpl
import com.library.zomato.ordering.menucart.viewmodels.MenuItemViewModel
import com.library.zomato.ordering.menucart.repo.MenuRepoImpl
import com.library.zomato.ordering.menucart.models.MenuCartInitModel
import com.library.zomato.ordering.menucart.tracking.MenuTracker
import com.library.zomato.ordering.data.SearchBottomSheetColorConfig
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.library.zomato.ordering.menucart.repo.MenuResponse
import com.library.zomato.ordering.menucart.repo.OrderingService
import com.library.zomato.ordering.orderscheduling.OrderScheduleSelectorFragment
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The restaurant's menu: its items, each added to the cart with a tap, the category button and the checkout bar. */
class MenuFragment : Fragment() {

    private val service = OrderingService.create()
    private var menuCall: Call<MenuResponse>? = null
    lateinit var binding: FragmentMenuBinding
        private set
    var viewModel: MenuFragmentViewModelImpl? = null
        private set
    /** The category picked in the category list. */
    val itemViewModel = MenuItemViewModel()
    var fabV4Layout: View? = null
    var fabText: TextView? = null
    var fabImage: ImageView? = null
    var fabContainer: View? = null
    var isFabReady = false
        private set
    var pendingRefresh = false
    /** The menu's view-model contract, when the menu's view model provides it. */
    var interactions: MenuCartInteractions? = null
    var searchBar: MenuSearchBar? = null
    var searchIconView: View? = null
    var searchCloseView: View? = null
    /** The menu's sticky cart and section headers; this page has none. */
    var cartHeaderView: View? = null
    var sectionHeaderView: View? = null
    var menuFab: MenuFab? = null
    var menuFabV2: MenuFabListView? = null
    var checkoutButton: MenuButton? = null
    lateinit var menuRecyclerView: RecyclerView
        private set
    var interaction: MenuRvInteractionImpl? = null
    var rvItems: List<UniversalViewRenderer<out UniversalRvData, out RecyclerView.ViewHolder>>? = null
    var adapter: UniversalAdapter? = null
    val communicator: MenuCommunicator get() = requireActivity() as MenuCommunicator
    val fabOffset: Int get() = binding.root.requireViewById<View>(R.id.menu_checkout_bar).height

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMenuBinding.inflate(inflater, container, false)
        fabV4Layout = binding.root.requireViewById(R.id.fab_v4_layout)
        fabText = binding.root.requireViewById(R.id.fab_text)
        fabImage = binding.root.requireViewById(R.id.fab_image)
        fabContainer = binding.root.requireViewById(R.id.fab_container)
        searchBar = binding.root.requireViewById(R.id.menu_search_bar)
        searchIconView = binding.root.requireViewById(R.id.menu_search_icon)
        searchCloseView = binding.root.requireViewById(R.id.menu_search_close)
        menuFab = binding.root.requireViewById(R.id.menu_fab)
        menuFabV2 = binding.root.requireViewById(R.id.fab_list_view)
        checkoutButton = binding.root.requireViewById(R.id.menu_checkout_bar)
        menuRecyclerView = binding.root.requireViewById(R.id.menu_items)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity() as MenuCartActivity
        view.requireViewById<View>(R.id.menu_reset).setOnClickListener(MultiTargetClickListener(activity, 10))
        // As the user scrolls the menu, the rail selects the category of its top dish.
        menuRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val top = (recyclerView.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
                val category = (adapter?.items?.getOrNull(top) as? MenuItemData)?.categoryId
                if (dy != 0 && category != null) recyclerView.post(e_2(7, railHelper ?: return, category))
            }
        })
        val call = service.getMenu(activity.cartRepo.resId)
        menuCall = call
        call.enqueue(object : Callback<MenuResponse> {
            override fun onResponse(call: Call<MenuResponse>, response: Response<MenuResponse>) {
                activity.runOnUiThread { if (isAdded && this@MenuFragment.view === view) showMenu(view, response.body()) }
            }

            override fun onFailure(call: Call<MenuResponse>, t: Throwable) {
                activity.runOnUiThread { if (isAdded && this@MenuFragment.view === view) showMenu(view, null) }
            }
        })
        updateCheckoutButton(null)
    }

    override fun onDestroyView() {
        menuCall?.cancel()
        menuCall = null
        super.onDestroyView()
    }

    private fun showMenu(view: View, menu: MenuResponse?) {
        view.requireViewById<TextView>(R.id.menu_res_name).apply {
            text = menu?.name ?: getString(R.string.cart_retry)
            setOnClickListener(if (menu == null) View.OnClickListener { (requireActivity() as MenuCartActivity).menuRefreshEvent.value = null } else null)
        }
        val activity = requireActivity() as MenuCartActivity
        val repo = MenuRepoImpl(MenuCartInitModel(activity.cartRepo.resId))
        val model = MenuFragmentViewModelImpl(repo, MenuTracker(), OrderRepository(repo), activity.cartRepo)
        model.setMenu(menu)
        viewModel = model
        interactions = model
        view.post(ActionRunnable(this, 1))
        isFabReady = true
        val buttonData = menu?.menuInfo?.menuFabButtonData
        val fabData = menu?.categories?.takeIf { it.isNotEmpty() }?.let { categories ->
            MenuFabData(categories.map { MenuFab.FabListData(it.id, it.name) })
        }
        MenuFragmentFabListLambdaV2(fabData, this).invoke(view.requireViewById(R.id.fab_list_view))
        // The category button is styled once its container shows (it hides while the container does).
        MenuFragmentFabStyleLambda(buttonData, this).invoke(view.requireViewById(R.id.menu_fab))
        // The category button opens and closes the category list, as the V4 button does.
        menuFabV2?.setFabV4click(menuFab)
        // A row picked in the list (t0 kind 3) reaches the view model, whose fabPairLD (SwitchObserver #5) scrolls the menu to its category and closes the list.
        menuFabV2?.listener = model
        model.fabPairLD.observe(viewLifecycleOwner, SwitchObserver(itemViewModel, 5))
        itemViewModel.selectedFabItem.observe(viewLifecycleOwner) { scrollToCategory(it?.menuId ?: return@observe); menuFabV2?.viewHolder?.updateState(true) }
        MenuFragmentFabStyleLambdaV2(buttonData).invoke(view.requireViewById(R.id.fab_list_view))
        // The menu's bottom search bar, colours and rows reach the page through its observers.
        model.bottomSearchBarData.observe(viewLifecycleOwner, MenuFragmentObserver(this, 0))
        model.colorConfigLD.observe(viewLifecycleOwner, MenuFragmentObserver(this, 3))
        model.universalItemsLD.observe(viewLifecycleOwner, MenuFragmentObserver(this, 4))
        model.checkoutButtonLD.observe(viewLifecycleOwner) { updateCheckoutButton(it) }
        // The menu's dialogs' results and whether a page covers the menu (back from the cart, its bar recounts).
        activity.dialogResult.observe(viewLifecycleOwner, SwitchingObserver(model, 1))
        activity.menuShown.observe(viewLifecycleOwner, LiveDataObserver(model, 3))
        menu?.menuInfo?.menuOfflineSearchConfig?.v2Config?.bottomSearchBarData?.let { model.bottomSearchBarData.value = it }
        // The checkout bar keeps clear of what lies below it (the search bar, the tab holder).
        (checkoutButton?.layoutParams as? ConstraintLayout.LayoutParams)?.let { view.post(TaskDispatcher(24, this, it)) }
        menu?.menuInfo?.menuColorConfig?.let { model.colorConfigLD.value = it }
        // The menu's scheduling button hands its action to the view model, whose scheduler pair opens the slots sheet.
        view.requireViewById<TextView>(R.id.menu_schedule).apply {
            val button = menu?.menuInfo?.scheduleButton
            text = button?.text
            visibility = if (button == null) View.GONE else View.VISIBLE
            setOnClickListener { model.handleActionClick(button?.clickAction) }
        }
        model.schedulerPair.observe(viewLifecycleOwner) { (initModel, callback) ->
            OrderScheduleSelectorFragment().also { it.initModel = initModel; it.callback = callback }.show(parentFragmentManager, "OrderScheduleSelectorFragment")
        }
    }

    /** The page's root layout, and the bar at its bottom (the checkout bar, in a ConstraintLayout). */
    fun getRootLayout(): ViewGroup? = view as? ViewGroup

    fun getBottomContainer(): View? = checkoutButton

    /** The checkout bar counts the cart's items ([data]'s count, or the cart's own); it shows only when there are some. */
    fun updateCheckoutButton(data: MenuCheckoutButtonData?) {
        val repo = (requireActivity() as MenuCartActivity).cartRepo
        val count = data?.itemCount ?: repo.getCartItemCount(repo.selectedItems)
        checkoutButton?.apply {
            text = getString(R.string.menu_view_cart, count)
            visibility = if (count > 0) View.VISIBLE else View.GONE
        }
    }

    /** The list shows once the menu is in; while it loads, it hides. */
    fun updateViewState(isLoading: Boolean) {
        menuRecyclerView.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
    }

    /** Colours the category button's background as [config] sets it. */
    fun colorConfigLambda(config: FabSheetColorConfig): (MenuFab?) -> Unit = { fab ->
        fab?.let { ViewUtils2.resolveColor(it.context, config.bgColor)?.let(it::setBackgroundColor) }
    }

    /** Colours the category list's background as [config] sets it. */
    fun colorConfigLambdaV2(config: FabSheetColorConfig): (MenuFabListView?) -> Unit = { list ->
        list?.let { ViewUtils2.resolveColor(it.context, config.bgColor)?.let(it::setBackgroundColor) }
    }

    /** The menu's category rail, once its pills are set. */
    var railHelper: SubcategoryRailHelper? = null

    /**
     * The category tabs list the same categories as the category button, as the rail's pills: a tapped pill scrolls the
     * menu to its first dish, and the pill of the category the menu is at is the one selected (e_2 kind 7).
     */
    fun setFabItems(items: List<UniversalRvData>) {
        val rail = binding.root.requireViewById<RecyclerView>(R.id.menu_subcategory_rail)
        val adapter = UniversalAdapter(listOf(object : UniversalViewRenderer<MenuSubcategoryRailItemData, RecyclerView.ViewHolder>(MenuSubcategoryRailItemData::class.java) {
            override fun createViewHolder(parent: ViewGroup) = object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                val padding = resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
                setPadding(padding, padding, padding, padding)
            }) {}

            override fun bindView(item: MenuSubcategoryRailItemData, holder: RecyclerView.ViewHolder) = with(holder.itemView as TextView) {
                text = item.zMenuCategory.name
                isSelected = item.isSelected
                setBackgroundResource(if (item.isSelected) R.color.sushi_green_500 else R.color.color_transparent)
                setTextColor(resources.getColor(if (item.isSelected) R.color.sushi_white else R.color.sushi_black, null))
                setOnClickListener { scrollToCategory(item.zMenuCategory.id) }
            }
        }))
        adapter.setItems(items.mapNotNull { it as? MenuFab.FabListData }.map { MenuSubcategoryRailItemData(ZMenuCategory(it.menuId, it.name)) }, false)
        rail.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        rail.adapter = adapter
        railHelper = SubcategoryRailHelper(adapter) { rail.smoothScrollToPosition(it) }
        rail.post(e_2(7, railHelper, (items.firstOrNull() as? MenuFab.FabListData)?.menuId))
    }

    /** The menu scrolls to the first dish of [categoryId], whose pill is selected. */
    fun scrollToCategory(categoryId: String?) {
        val index = adapter?.items?.indexOfFirst { (it as? MenuItemData)?.categoryId == categoryId } ?: -1
        if (index >= 0) (menuRecyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, 0)
        menuRecyclerView.post(e_2(7, railHelper ?: return, categoryId))
    }

    /** Slides the V4 button in by its width less the offset, or out of sight when hiding it. */
    fun animateFab(width: Int, offset: Int?, hide: Boolean) {
        fabV4Layout?.animate()?.translationX(if (hide) width.toFloat() else -(offset ?: 0).toFloat())?.start()
    }

    /** The category button shows only while there are categories to list, and not on a delivery menu: its list's own button (or the V4 one) stands for it. */
    fun refreshFab() {
        val fab = binding.root.requireViewById<View>(R.id.menu_fab)
        if (fabContainer?.visibility != View.VISIBLE || viewModel?.isDelivery == true) fab.visibility = View.GONE
    }

    companion object {
        const val TAG = "MenuFragment"

        /** The checkout button opens the cart over the menu. */
        @JvmStatic
        fun handleMenuButton(fragment: MenuFragment, button: MenuButton) {
            if (button.isEnabled) (fragment.activity as? MenuCartActivity)?.openCart()
        }

        fun isFabListVisible(data: MenuFabData, fragment: MenuFragment): Boolean = data.items.isNotEmpty() && fragment.isAdded
    }

    /** The menu's part that provides [type], if any. */
    fun <T> get(type: Class<T>): T? = interactions?.takeIf { type.isInstance(it) }?.let { type.cast(it) }

    /** Opens the menu's search over it, coloured by [colorConfig], starting from [query]; [source] names what opened it. */
    fun showSearchBar(colorConfig: SearchBottomSheetColorConfig?, query: String?, source: String) {
        if (childFragmentManager.findFragmentByTag(MenuSearchFragment.TAG) != null) return
        MenuSearchFragment().apply {
            arguments = Bundle().apply { putString("query", query); putString("source", source) }
        }.show(childFragmentManager, MenuSearchFragment.TAG)
        binding.root.requireViewById<View>(R.id.menu_fab).visibility = View.GONE
    }

    /** The category button's part in the menu's UI events: it shows again once the search closes. */
    fun handleFabAction(action: UiInteractionsForMenuFab) {
        if (action == UiInteractionsForMenuFab.CLOSE_MENU_SEARCH_FRAGMENT) {
            binding.root.requireViewById<View>(R.id.menu_fab).visibility = View.VISIBLE
            refreshFab()
        }
    }

    /** The header's offer button opens the offers its action names. */
    fun onOfferButtonClicked(data: ActionItemData) {
        activity?.let { CrystalActionUtils.resolveActionItem(data, it, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER) }
    }
}
