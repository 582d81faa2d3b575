/*
 * Shows the cart from fragment_cart. onViewCreated builds a CartFragmentViewModel over the host
 * activity's cartRepo, turns taps into values on that view model's event streams, and observes
 * every stream with a handler object that calls back into this fragment's bind and show methods.
 * It calls vm.start() only after all observers are registered. The view getters look up views in
 * root on each call, so they work only after onViewCreated. The many accessors returning the view
 * model differ only in name and nullability.
 */
package com.library.zomato.ordering.menucart.views

import com.google.android.gms.tasks.Task
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.Wallet
import com.zomato.chatsdk.chatcorekit.network.service.UpiGpayHealthChecker
import com.library.zomato.ordering.data.PaymentsDataWrapper
import com.library.zomato.ordering.menucart.rv.viewholders.CartButtonViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.MultiActionClickListener
import com.zomato.ui.atomiclib.data.button.ButtonData
import android.content.Intent
import androidx.activity.OnBackPressedCallback
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.library.locations.search.ui.LocationSearchActivity
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartApplyPromoViewHolder
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartPromoErrorViewHolder
import com.library.zomato.ordering.newpromos.view.PromoActivity
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.library.zomato.ordering.utils.CrystalActionUtils
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.library.zomato.ordering.data.CartResHeader
import com.library.zomato.ordering.menucart.gold.data.GoldCardRVData
import com.library.zomato.ordering.menucart.gold.views.GoldElementViewHelper
import com.library.zomato.ordering.menucart.models.SpecialInstructionResult
import com.library.zomato.ordering.nitro.cart.recyclerview.SpecialInstructionsBottomSheet
import com.library.zomato.ordering.menucart.repo.UpdateCartData
import com.library.zomato.ordering.menucart.rv.CartAdapter
import com.library.zomato.ordering.menucart.rv.data.cart.CartBillItemPopupData
import com.library.zomato.ordering.menucart.rv.data.cart.CartButtonData
import com.library.zomato.ordering.menucart.rv.data.cart.CartHeaderData
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.menucart.rv.data.MenuItemData
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartItemViewHolder
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderUpdateItemData
import com.library.zomato.ordering.menucart.viewmodels.CartFragmentViewModel
import com.zomato.android.zcommons.location.CartLocationData
import com.zomato.android.zcommons.location.CartLocationSnippet
import com.zomato.android.zcommons.overlay.NitroOverlay
import com.zomato.crystal.data.InstructionData
import com.zomato.library.locations.newuser.models.NewUserLocationInitConfig
import com.zomato.ui.lib.data.action.ScrollToItemActionData
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.headers.AnimatedImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType7

/**
 * The cart page of the menu-cart screen. Its view model's streams are observed here, each by one of
 * the page's callbacks (BaseCartFragmentDefaultImpls*, the *Handler classes).
 */
open class BaseCartFragment : Fragment(), CartApplyPromoViewHolder.Listener, CartButtonViewHolder.Listener, CartItemViewHolder.Listener,
    CartPromoErrorViewHolder.Listener {

    /**
     * This stays null until onViewCreated; the accessors that use !! throw before then.
     */
    private var viewModel: CartFragmentViewModel? = null
    /**
     * Assigned in onViewCreated; every view getter goes through it and throws if called earlier.
     */
    private lateinit var root: View
    private lateinit var adapter: CartAdapter
    lateinit var pageHeader: TextView
        private set
    /**
     * Changed only through updateHandler.
     */
    var handler: Handler? = null
        private set
    private var goldElementViewHelper: GoldElementViewHelper? = null
    val audioInstructionsLiveDataProvider = BaseCartFragmentDefaultImpls1(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_cart, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        root = view
        // requireViewById throws if the layout lacks the id, rather than returning null.
        pageHeader = view.requireViewById(R.id.page_header)
        goldElementViewHelper = GoldElementViewHelper(view.requireViewById(R.id.gold_element))
        // Unlike the add-on sheet, the cart uses the activity's own repository instance.
        val repo = (requireActivity() as MenuCartActivity).cartRepo
        // The provider is scoped to the fragment rather than its view, so the factory runs only
        // once; a recreated view reuses the same view model with its original repo and full_page
        // mode.
        val vm = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = CartFragmentViewModel(repo, CartConfigMode.full_page) as T
        }).get(CartFragmentViewModel::class.java)
        viewModel = vm
        // Quantity changes go straight to the view model, and per-item instructions go to
        // askInstruction; the fragment is passed for three listener parameters.
        adapter = CartAdapter(vm::updateQuantity, ::askInstruction, this, this, this)
        getCartRecyclerView().layoutManager = LinearLayoutManager(requireContext())
        getCartRecyclerView().adapter = adapter
        // The button's action carries ACTION_CHECKOUT, the type that onActionClicked maps to
        // checkout.
        getCartButton().setOnClickListener(MultiActionClickListener(MultiActionClickListener.TYPE_CART_BUTTON_VH,
            ButtonData(clickAction = ActionItemData(ACTION_CHECKOUT)), CartButtonViewHolder(getCartButton(), this)))
        // Each tap sets a value, even null, on a stream; LiveData dispatches every set, so
        // repeated taps each reach the observer below.
        view.requireViewById<View>(R.id.cart_back).setOnClickListener { vm.backEvent.value = null }
        view.requireViewById<View>(R.id.empty_state).setOnClickListener { vm.emptyStateRefreshEvent.value = null }
        getOverlayView().setOnClickListener { vm.retryEvent.value = null }
        locationStickyView().setOnClickListener { vm.newUserLocationEvent.value = NewUserLocationInitConfig("cart") }
        view.requireViewById<View>(R.id.special_instruction).setOnClickListener { askSpecialInstruction() }

        // The helper binds each observer to the view's lifecycle, so observers are dropped when
        // the view is destroyed and registered again on the next onViewCreated.
        observe(vm.modelRefreshEvent, ModelRefreshHandler(this))
        observe(vm.cartResHeaderLiveData, BaseCartFragmentDefaultImpls11(this))
        observe(vm.locationLiveData, BaseCartFragmentDefaultImpls12(this))
        observe(vm.cartHeaderLiveData, BaseCartFragmentDefaultImpls13(this))
        // cartHeaderLiveData has two observers, and both receive every header value.
        observe(vm.cartHeaderLiveData, BaseCartFragmentDefaultImpls18(this))
        observe(vm.cartFooterLiveData, BaseCartFragmentDefaultImpls17(this))
        observe(vm.nextActionEvent, BaseCartFragmentDefaultImpls19(this))
        observe(vm.specialInstructionsSavedEvent, BaseCartFragmentDefaultImpls46(this))
        observe(vm.billItemPopupEvent, BaseCartFragmentDefaultImpls21(this))
        observe(vm.cartItemUpdatedEvent, BaseCartFragmentDefaultImpls23(this))
        observe(vm.cartItemAddedEvent, BaseCartFragmentDefaultImpls24(this))
        observe(vm.cartButtonVisibility, BaseCartFragmentDefaultImpls40(this))
        observe(vm.instructionsMapEvent, BaseCartFragmentDefaultImpls41(this))
        observe(vm.dataUpdated, BaseCartFragmentDefaultImpls42(this))
        observe(vm.recyclerViewVisibility, BaseCartFragmentDefaultImpls43(this))
        observe(vm.overlayTypeLiveData, BaseCartFragmentDefaultImpls44(this))
        observe(vm.cartButtonRefresh, BaseCartFragmentDefaultImpls45(this))
        observe(vm.goldCardLiveData, BaseCartFragmentDefaultImpls47(this))
        observe(vm.goldElementLiveData, GoldElementHandler(this))
        observe(vm.emptyStateRefreshEvent, BaseCartFragmentDefaultImpls48(this))
        observe(vm.backEvent, BaseCartFragmentDefaultImpls49(this))
        observe(vm.closeCartEvent, BaseCartFragmentDefaultImpls10(this))
        observe(vm.retryEvent, BaseCartFragmentDefaultImpls50(this))
        observe(vm.delayedRefreshEvent, HandlerPostHandler(this))
        observe(vm.newUserLocationEvent, NewUserLocationHandler(this))
        observe(vm.globalStateEvent, ActivityPostHandler(this))
        observe(vm.noCvvLiveData, NoCvvFragmentHandler(this))
        observe(vm.premiumCheckoutLiveData, PremiumCheckoutHandler(this))
        observe(vm.premiumStateLiveData, PremiumStateHandler(this))
        observe(vm.premiumCompleteEvent, PremiumCompleteHandler(this))
        observe(vm.pageHeaderLiveData, BaseCartFragmentDefaultImpls14(this))
        observe(vm.animatedHeaderLiveData, BaseCartFragmentDefaultImpls15(this))
        observe(vm.tooltipLiveData, BaseCartFragmentDefaultImpls16(this))
        observe(vm.uriSelectedEvent, BaseCartFragmentDefaultImpls51(this))
        observe(vm.cartEvent, CartEventHandler(this))
        observe(vm.hideViewEvent, ViewHideHandler(this))
        observe(vm.bottomSheetEvent, BottomSheetHandler(this))
        observe(vm.cancelDialogDismissEvent, CancelDialogHandler(this))
        observe(vm.oosRecommendationEvent) {
            // The tag check keeps a second recommendation sheet from opening while one is already
            // attached.
            if (childFragmentManager.findFragmentByTag(CartOosRecommendationFragment.TAG) == null) {
                CartOosRecommendationFragment().show(childFragmentManager, CartOosRecommendationFragment.TAG)
            }
        }
        observe(vm.goldMessageEvent) { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
        // Called once every stream is observed; a stream set several times before its observer
        // becomes active delivers only its latest value.
        vm.start()
        // Back from the cart first closes its payment sheets (bottomSheetEvent), then leaves the cart.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The handler is told first, then the callback disables itself so that the
                // following onBackPressed passes to the next handler instead of looping back here.
                // It stays disabled for the rest of this view's life.
                vm.bottomSheetEvent.value = null
                isEnabled = false
                requireActivity().onBackPressed()
            }
        })
        // The payment kit's UPI Google Pay health check: its answer is kept for the payment options.
        val upiRequest = IsReadyToPayRequest.fromJson("""{"apiVersion":2,"apiVersionMinor":0,"allowedPaymentMethods":[{"type":"UPI"}]}""")
        // isReadyToPay yields a Task<Boolean>; the cast is unchecked and, because of erasure, has
        // no effect at run time; it only lets the listener be attached as typed here.
        @Suppress("UNCHECKED_CAST")
        (Wallet.getPaymentsClient(requireActivity(), Wallet.WalletOptions.Builder().build()).isReadyToPay(upiRequest) as Task<Any?>)
            .addOnCompleteListener(UpiGpayHealthChecker())
    }

    /**
     * This uses viewLifecycleOwner, so it may be called only while the view exists, as
     * onViewCreated does.
     */
    private fun <T> observe(liveData: LiveData<T>, callback: (T) -> Unit) =
        liveData.observe(viewLifecycleOwner) { callback(it) }

    /**
     * This is the only view model accessor that returns null instead of throwing before
     * onViewCreated.
     */
    fun getCartViewModel(): CartFragmentViewModel? = viewModel

    /**
     * getCartPresenter, uploadViewModel, audioViewModel and nextActionHandler all return the same
     * view model.
     */
    fun getCartPresenter(): CartFragmentViewModel = viewModel!!

    fun uploadViewModel(): CartFragmentViewModel = viewModel!!

    fun audioViewModel(): CartFragmentViewModel = viewModel!!

    fun nextActionHandler(): CartFragmentViewModel = viewModel!!

    fun locationHandler(): BaseCartFragment = this

    /**
     * This is null when the fragment is detached or the host is not a MenuCartActivity.
     */
    fun cartListener(): MenuCartActivity? = activity as? MenuCartActivity

    fun hostActivity(): FragmentActivity? = activity

    /** The "apply promo" row opens the restaurant's promos; the one chosen comes back to the menu-cart screen. */
    override fun onApplyPromoClicked(applyPopupObject: CartBillItemPopupData?, clickAction: ActionItemData?, state: Int) {
        // Nothing opens unless the host is a MenuCartActivity; the popup data, the click action
        // and the state are not read.
        val activity = activity as? MenuCartActivity ?: return
        val intent = Intent(activity, PromoActivity::class.java).putExtra(PromoActivity.KEY_RES_ID, activity.cartRepo.resId)
        activity.startActivityForResult(intent, MenuCartActivity.REQUEST_PROMO)
    }

    /** A refused code's message opens the promos page again, as the "apply promo" row does. */
    override fun onPromoErrorStateClicked(state: String?) = onApplyPromoClicked(null, null, 0)

    /** A customised item's edit opens its customisation page with its options picked; the cart loads again once they change. */
    override fun onClickEditCustomizations(item: OrderItem, position: Int, fromCart: Boolean) {
        val activity = activity as? MenuCartActivity ?: return
        // The dish is found as the first MenuItemData in the current menu list whose id equals the
        // cart item's item_id; with no menu fragment, no list or no match, nothing opens.
        val menuItem = activity.currentMenuFragment()?.viewModel?.universalItemsLD?.value?.firstOrNull { (it as? MenuItemData)?.id == item.item_id } as? MenuItemData
        activity.openCustomisation(menuItem ?: return, activity.cartRepo, item)
    }

    override fun onPaymentButtonClicked(paymentsData: PaymentsDataWrapper, buttonData: ButtonData) {
        // paymentsData and buttonData are not read; this takes the same checkout path as
        // onActionClicked.
        viewModel?.onCheckoutClicked()
    }

    /** The checkout button's action pays for the cart; any other action is run as a row's action. */
    override fun onActionClicked(action: ActionItemData?) {
        // A null action fails the comparison and is passed on to resolveAction.
        if (action?.actionType == ACTION_CHECKOUT) viewModel?.onCheckoutClicked() else resolveAction(action)
    }

    /** Runs an action that a row of the cart carries. */
    fun resolveAction(action: ActionItemData?) {
        // When the fragment is detached, context is null and the action is dropped.
        context?.let { CrystalActionUtils.resolveActionItem(action, it, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER) }
    }

    fun hostContext(): Context? = context

    fun getCartRecyclerView(): RecyclerView = root.requireViewById(R.id.cart_recycler_view)

    fun getCartAdapter(): CartAdapter = adapter

    fun getCartButton(): CartButton = root.requireViewById(R.id.cart_button)

    fun getOverlayView(): NitroOverlay = root.requireViewById(R.id.overlay)

    fun bottomContainer(): View = root.requireViewById(R.id.bottom_container)

    fun locationStickyView(): View = root.requireViewById(R.id.location_sticky_view)

    fun locationStickySnippet(): CartLocationSnippet = root.requireViewById(R.id.location_snippet)

    fun topMessageContainer(): View = root.requireViewById(R.id.top_message_container)

    fun cartButtonContainer(): View = root.requireViewById(R.id.cart_button_container)

    fun headerContainer(): TextView = root.requireViewById(R.id.cart_header)

    fun footerContainer(): TextView = root.requireViewById(R.id.cart_footer)

    fun headerStyle(): Int = R.style.CartHeaderText

    fun footerStyle(): Int = R.style.CartFooterText

    fun tooltipView(): TextView = root.requireViewById(R.id.tooltip_view)

    fun animatedHeaderView(): TextView = root.requireViewById(R.id.animated_header)

    fun hideableView(): View? = root.requireViewById(R.id.empty_state)

    fun goldElementViewHelper(): GoldElementViewHelper? = goldElementViewHelper

    /**
     * This is null before the first cart arrives or when the view model is not yet built.
     */
    fun getCartUpdate(): UpdateCartData? = viewModel?.cartLiveData?.value

    fun updateHandler(handler: Handler) {
        this.handler = handler
    }

    /** Renders the cart's rows; once the list is laid out, the load is settled and the offer countdown restarted. */
    fun showCart(data: UpdateCartData?) {
        // A null update leaves the rows already shown untouched.
        data ?: return
        adapter.clear()
        adapter.setItems(data.list)
        hideEmptyState()
        val recyclerView = getCartRecyclerView()
        // post runs the handler on a later main-thread message, after the adapter has been given
        // its new rows.
        recyclerView.post { BaseCartFragmentDefaultImpls4(this, data).invoke(recyclerView) }
    }

    /** A cart event from elsewhere (the menu changed the cart): the cart is asked for again. */
    /** Fetches the cart again; [showLoader] and [source] are not used by this cart. */
    fun updateCart(showLoader: Boolean, source: String?) {
        viewModel?.refreshCart()
    }

    /**
     * This fetches the cart again the same way updateCart does.
     */
    fun onCartEvent() {
        viewModel?.refreshCart()
    }

    fun hideEmptyState() {
        // GONE also frees the space the empty state took.
        hideableView()?.visibility = View.GONE
    }

    fun refreshCartUi() {
        val response = viewModel?.cartRepo?.lastResponse
        // A last response with total 249.5 gives "Place order 249.5"; with no response or no
        // total, the label reads "Place order 0.0".
        getCartButton().buttonData = CartButtonData("Place order ${response?.total ?: 0.0}", response?.message)
    }

    /** Shows each timed offer with the seconds left of it. */
    fun refreshTimedOffers() {
        // Without a view model or an offer helper, the view keeps whatever text it had.
        val helper = viewModel?.cartRepo?.timedOfferHelper ?: return
        val view = root.requireViewById<TextView>(R.id.timed_offer)
        // The clock is read once, so every line is measured against the same moment.
        val now = System.currentTimeMillis()
        view.text = helper.offers.entries.joinToString("\n") { (id, title) ->
            val left = helper.remainingTimes[id] ?: ((helper.offerEndTimes[id] ?: 0L) - now).coerceAtLeast(0L)
            "$title ${left / 1000}s"
        }
        // With no offers the view is GONE; it is redrawn only when this method is called again.
        view.visibility = if (helper.offers.isEmpty()) View.GONE else View.VISIBLE
    }

    fun scrollToItem(data: ScrollToItemActionData) {
        // The first cart row whose item_id equals the action's id is chosen; with no match the
        // index is -1 and the list does not move.
        val index = adapter.items.indexOfFirst { (it as? CartOrderItemData)?.orderItem?.item_id == data.id }
        if (index >= 0) getCartRecyclerView().scrollToPosition(index)
    }

    fun updateOverlay(overlayType: Int, isNoOverlay: Boolean) {
        val overlay = getOverlayView()
        // Each overlay click sets retryEvent, so the retry handling stays live for as long as the
        // overlay is shown.
        overlay.visibility = if (isNoOverlay) View.GONE else View.VISIBLE
        // Only the loading and error types get text; any other type shows the overlay with no
        // text.
        overlay.text = when (overlayType) {
            CartFragmentViewModel.OVERLAY_LOADING -> getString(R.string.cart_loading)
            CartFragmentViewModel.OVERLAY_ERROR -> getString(R.string.cart_retry)
            else -> null
        }
    }

    fun updateCartItem(adapter: CartAdapter, data: CartOrderUpdateItemData) {
        // indexOf matches by equals; when the row is absent nothing is redrawn. The list entry
        // itself is not replaced, only rebound at its position.
        val index = adapter.items.indexOf(data.cartOrderItemData)
        if (index >= 0) adapter.notifyItemChanged(index)
    }

    fun addOrderItem(adapter: CartAdapter, data: CartOrderItemData) {
        // New rows always go to the top, and every other row moves down one position.
        adapter.items.add(0, data)
        adapter.notifyItemInserted(0)
    }

    fun handleCartHeader(header: CartResHeader?) {
        // With no header or no title the name is cleared.
        root.requireViewById<TextView>(R.id.res_name).text = header?.title?.text
    }

    fun handleLocation(data: CartLocationData?) = CartLocationHandler(this).invoke(data)

    fun handleHeaderData(data: CartHeaderData?) {
        // This has no effect while the fragment is detached.
        activity?.title = data?.title?.text
    }

    fun bindCartHeader(container: TextView, data: CartHeaderData?, style: Int) {
        // The style is applied before the text, and bindText then decides whether the header is
        // visible.
        container.setTextAppearance(style)
        bindText(container, data?.title?.text)
    }

    fun bindPageHeader(view: TextView, data: HeaderSnippetDataType7?) = bindText(view, data?.title?.text)

    fun bindAnimatedHeader(view: TextView, data: AnimatedImageTextSnippetDataType1?) = bindText(view, data?.title?.text)

    fun showTooltip(view: TextView, data: TooltipSnippetType2Data?) = bindText(view, data?.title?.text)

    fun showGoldCard(data: GoldCardRVData?) = bindText(root.requireViewById(R.id.gold_card), data?.title?.text)

    private fun bindText(view: TextView, text: String?) {
        // Null or empty text hides the view as GONE, so a missing title collapses its row; any
        // other text shows it.
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun showPopup(text: String) {
        // The OK button has no listener and only closes the dialog.
        AlertDialog.Builder(requireContext()).setMessage(text).setPositiveButton(android.R.string.ok, null).show()
    }

    fun showCancellationPopup(data: CartBillItemPopupData) {
        // With no buttons, the dialog is closed only by back or an outside tap, since AlertDialog
        // is cancelable by default.
        AlertDialog.Builder(requireContext()).setTitle(data.title?.text).setMessage(data.message?.text).show()
    }

    fun onSpecialInstructionsSaved(result: SpecialInstructionResult) = BaseCartFragmentDefaultImpls20(this).invoke(result)

    /** The location search opens over the cart; the location picked comes back to it (MenuCartActivity.onActivityResult). */
    fun openNewUserLocation(config: NewUserLocationInitConfig) {
        // Nothing starts while the fragment is detached; the config argument is not read.
        val activity = activity ?: return
        val search = LocationSearchActivityStarterConfig(null, null, LocationSearchSource.ORDER_CART, null, false)
        activity.startActivityForResult(LocationSearchActivity.newIntent(activity, search), MenuCartActivity.REQUEST_LOCATION)
    }

    private fun askInstruction(item: CartOrderItemData) {
        val input = EditText(requireContext())
        AlertDialog.Builder(requireContext()).setTitle(R.string.cart_cooking_instructions).setView(input)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                viewModel?.showInstructions(hashMapOf(item.orderItem.uuid to InstructionData(input.text.toString())))
            }.show()
    }

    private fun askSpecialInstruction() =
        SpecialInstructionsBottomSheet().show(childFragmentManager, "SpecialInstructionsBottomSheet")

    companion object {
        // The checkout button's action and the comparison in onActionClicked share this value, so
        // both must keep using the same string.
        const val ACTION_CHECKOUT = "checkout"
    }
}
