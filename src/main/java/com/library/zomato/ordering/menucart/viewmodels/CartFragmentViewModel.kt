/*
 * Holds the cart page's state as LiveData that the page observes. start shows a loading overlay
 * and fetches the first cart; each later user change (promo, location, quantity, instructions)
 * sets a field on the repository and then calls refreshCart. The repository's onCartLoaded hook,
 * set in init, either shows the error overlay or stores the cart data and posts modelRefreshEvent.
 * When onCartRepoUpdated is called, it builds the row list from the repository's last response and
 * pushes it together with header, location, gold and payment values. A quantity change's row is
 * held back until the next successful load, so that its update event follows the new cart.
 */
package com.library.zomato.ordering.menucart.viewmodels

import com.library.zomato.ordering.menucart.repo.NetworkResource
import com.library.zomato.ordering.menucart.rv.data.cart.CartApplyPromoData
import com.library.zomato.ordering.menucart.rv.data.cart.CartPromoErrorData
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.zomato.ordering.analytics.AnalyticsTracker
import com.library.zomato.ordering.data.CartResHeader
import com.library.zomato.ordering.menucart.gold.data.GoldCardRVData
import com.library.zomato.ordering.menucart.gold.data.GoldElementData
import com.library.zomato.ordering.menucart.models.SpecialInstructionResult
import com.library.zomato.ordering.menucart.repo.CartData
import com.library.zomato.ordering.menucart.repo.CartMode
import com.library.zomato.ordering.menucart.repo.CartPageLoadCallType
import com.library.zomato.ordering.menucart.repo.CartRepoImpl
import com.library.zomato.ordering.menucart.repo.UpdateCartData
import com.library.zomato.ordering.menucart.rv.data.cart.CartBillItemData
import com.library.zomato.ordering.menucart.rv.data.cart.CartBillItemPopupData
import com.library.zomato.ordering.menucart.rv.data.cart.CartHeaderData
import com.library.zomato.ordering.menucart.rv.data.cart.CartNextActionData
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderUpdateItemData
import com.library.zomato.ordering.menucart.views.CartConfigMode
import com.zomato.android.zcommons.location.CartLocationData
import com.zomato.crystal.data.InstructionData
import com.zomato.library.locations.newuser.models.NewUserLocationInitConfig
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.tooltipsnippet.type2.TooltipSnippetType2Data
import com.zomato.ui.lib.organisms.snippets.headers.AnimatedImageTextSnippetDataType1
import com.zomato.ui.lib.organisms.snippets.headers.HeaderSnippetDataType7
import payments.zomato.paymentkit.gateway.PaymentGateway
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.premiumcheckout.PremiumCheckoutConfig

/** The cart page's state: what the cart repository loads, turned into what the page shows. */
class CartFragmentViewModel(val cartRepo: CartRepoImpl, val configMode: CartConfigMode) : ViewModel() {

    /**
     * Receives each built row list, paired with its cart data, from onCartRepoUpdated.
     */
    val cartLiveData = MutableLiveData<UpdateCartData>()
    val cartHeaderLiveData = MutableLiveData<CartHeaderData?>()
    /**
     * Built from the response's message; it is null when the response has no message.
     */
    val cartFooterLiveData = MutableLiveData<CartHeaderData?>()
    val cartResHeaderLiveData = MutableLiveData<CartResHeader?>()
    val locationLiveData = MutableLiveData<CartLocationData?>()
    val goldElementLiveData = MutableLiveData<GoldElementData?>()
    val goldCardLiveData = MutableLiveData<GoldCardRVData?>()
    /**
     * Holds one of the OVERLAY_ constants: loading on start and on retry, error after a failed
     * load, and none once rows are built.
     */
    val overlayTypeLiveData = MutableLiveData<Int?>()
    /**
     * Set to false on a failed load and to true once rows are built.
     */
    val recyclerViewVisibility = MutableLiveData<Boolean?>()
    /**
     * Set to true only when the built list holds at least one item row; set to false on a failed
     * load.
     */
    val cartButtonVisibility = MutableLiveData<Boolean?>()
    /**
     * False on the first build and true on every later build, driven by the loads counter.
     */
    val cartButtonRefresh = MutableLiveData<Boolean?>()
    /**
     * Set to true after each build; onNetworkResourceChanged also sets it to whether the resource
     * carries data.
     */
    val dataUpdated = MutableLiveData<Boolean?>()
    /**
     * Receives the raw response on each successful load.
     */
    val modelRefreshEvent = MutableLiveData<Any>()
    /**
     * Set to true when a build finds no selected items.
     */
    val closeCartEvent = MutableLiveData<Boolean?>()
    val backEvent = MutableLiveData<Void?>()
    val retryEvent = MutableLiveData<Void?>()
    val emptyStateRefreshEvent = MutableLiveData<Void?>()
    val delayedRefreshEvent = MutableLiveData<Void?>()
    val cartItemAddedEvent = MutableLiveData<CartOrderItemData>()
    /**
     * Receives the stepper's row after the load that followed its quantity change.
     */
    val cartItemUpdatedEvent = MutableLiveData<CartOrderUpdateItemData>()
    val instructionsMapEvent = MutableLiveData<HashMap<String, InstructionData>>()
    val specialInstructionsSavedEvent = MutableLiveData<SpecialInstructionResult>()
    val billItemPopupEvent = MutableLiveData<CartBillItemPopupData>()
    val nextActionEvent = MutableLiveData<CartNextActionData?>()
    val newUserLocationEvent = MutableLiveData<NewUserLocationInitConfig>()
    /**
     * Set to the current time in milliseconds on each build, so every build posts a new value.
     */
    val globalStateEvent = MutableLiveData<Long?>()
    /**
     * Set only when the response carries no-CVV details; a response without them leaves the
     * earlier value in place.
     */
    val noCvvLiveData = MutableLiveData<NoCvvDetailsData?>()
    /**
     * Like noCvvLiveData, a response without premium checkout data leaves the earlier value in
     * place.
     */
    val premiumCheckoutLiveData = MutableLiveData<PremiumCheckoutConfig?>()
    /**
     * Holds "paid" or "unpaid" after a checkout attempt.
     */
    val premiumStateLiveData = MutableLiveData<String?>()
    /**
     * Posted only after a paid checkout.
     */
    val premiumCompleteEvent = MutableLiveData<Unit?>()
    val goldMessageEvent = MutableLiveData<String>()
    val pageHeaderLiveData = MutableLiveData<HeaderSnippetDataType7?>()
    val animatedHeaderLiveData = MutableLiveData<AnimatedImageTextSnippetDataType1?>()
    val tooltipLiveData = MutableLiveData<TooltipSnippetType2Data?>()
    val uriSelectedEvent = MutableLiveData<Uri>()
    val cartEvent = MutableLiveData<Void?>()
    val hideViewEvent = MutableLiveData<Void?>()
    val bottomSheetEvent = MutableLiveData<Unit?>()
    val cancelDialogDismissEvent = MutableLiveData<Unit?>()
    /**
     * Posted with a null value, as a plain signal, when the response carries recommendations.
     */
    val oosRecommendationEvent = MutableLiveData<Unit?>()
    /**
     * Holds the picked URI in string form; outside code sees it only as read-only LiveData through
     * uploadUrlLD.
     */
    private val uploadUrl = MutableLiveData<String>()
    /**
     * Starts at MAX_AUDIO_SECONDS (30) and is changed nowhere in this class.
     */
    private val maxAudioTime = MutableLiveData(MAX_AUDIO_SECONDS)

    /**
     * Cart data from the last successful load; onCartRepoUpdated returns early until some has
     * arrived. A failed load does not clear it, so earlier data survives an error.
     */
    private var pendingCartData: CartData? = null
    /** The item row whose stepper changed the cart: the page is told of it once the server's new cart is in. */
    private var updatedItem: CartOrderItemData? = null
    /**
     * Counts builds; it is 0 only before the first build, which is how cartButtonRefresh tells the
     * first build apart from later ones.
     */
    private var loads = 0

    init {
        // This assignment replaces any hook already set on the repository.
        cartRepo.onCartLoaded = { response, data ->
            if (response == null) {
                // A null response means the load failed: the error overlay is shown and both the
                // list and the button are hidden.
                overlayTypeLiveData.value = OVERLAY_ERROR
                recyclerViewVisibility.value = false
                cartButtonVisibility.value = false
            } else {
                // Kept for onCartRepoUpdated, which builds nothing without it.
                pendingCartData = data
                modelRefreshEvent.value = response
                // The held row is reported only on a successful load; after a failure it stays
                // held and is reported after the next success.
                updatedItem?.let { cartItemUpdatedEvent.value = CartOrderUpdateItemData(it) }
                // Cleared so that a later load not caused by a stepper does not report the row
                // again.
                updatedItem = null
            }
        }
    }

    /**
     * True only for CartConfigMode.full_page.
     */
    fun isFullPageMode() = configMode == CartConfigMode.full_page

    fun start() {
        // The loading overlay is set before the fetch; the onCartLoaded hook later replaces it
        // with the error overlay, or a build replaces it with none.
        overlayTypeLiveData.value = OVERLAY_LOADING
        // Only this first fetch uses the INITIAL call type in foreground mode; every later change
        // goes through refreshCart.
        cartRepo.fetchCart(CartMode.FOREGROUND, CartPageLoadCallType.INITIAL)
    }

    /**
     * Refreshes without touching the overlay, unlike onRetry.
     */
    fun refreshCart() = cartRepo.refreshCart()

    /** A promo chosen on the promos page: the server computes the cart again with it. */
    fun applyPromo(code: String) {
        // The code is stored on the repository before the refresh so that the refresh can use it.
        cartRepo.promoCode = code
        cartRepo.refreshCart()
    }

    /** A delivery location picked for the cart: the server computes the cart again for it. */
    fun onLocationPicked(address: String) {
        // Wraps the picked address text in a TextData to build the location.
        cartRepo.selectedLocation = CartLocationData(com.zomato.ui.atomiclib.data.text.TextData(address))
        cartRepo.refreshCart()
    }

    fun onRetry() {
        // Shows the loading overlay again, since a failed load left the error overlay up.
        overlayTypeLiveData.value = OVERLAY_LOADING
        cartRepo.refreshCart()
    }

    /** A picture picked for an item's instructions: kept as the upload's address. */
    fun onUriSelected(uri: Uri) {
        // Stored in string form.
        uploadUrl.value = uri.toString()
    }

    /**
     * Declared nullable, but it always returns the same uploadUrl LiveData.
     */
    fun uploadUrlLD(): LiveData<String>? = uploadUrl

    fun maxAudioTimeLD(): LiveData<Int> = maxAudioTime

    /**
     * Null when the repository has no restaurant.
     */
    fun headerState(): String? = cartRepo.restaurant?.name

    /** Builds the page from the repository's last cart and tells the page that its data changed. */
    fun onCartRepoUpdated(repo: CartRepoImpl) {
        // Nothing is built until both a response and pending cart data exist.
        val response = repo.lastResponse ?: return
        val data = pendingCartData ?: return
        val list = ArrayList<UniversalRvData>()
        // Adds one item row per selected item across all groups, in the map's order; for example,
        // groups of 2 and 1 items give 3 item rows.
        repo.selectedItems.values.flatten().forEach { list.add(CartOrderItemData(it)) }
        // The state is 1 when the response has a promo code and 0 otherwise.
        list.add(CartApplyPromoData(state = if (response.promoCode != null) 1 else 0))
        // The error row is added only when the response has a promo error.
        response.promoError?.let { list.add(CartPromoErrorData(message = it)) }
        list.add(CartBillItemData("Subtotal", response.subtotal))
        // The discount line appears only for a positive discount and shows it negated: a discount
        // of 50 with code SAVE gives a "Promo SAVE" line of -50.
        if (response.discount > 0) list.add(CartBillItemData("Promo ${response.promoCode}", -response.discount))
        // The final row order is items, apply promo, optional error, subtotal, optional discount,
        // total.
        list.add(CartBillItemData("Total", response.total))
        cartLiveData.value = UpdateCartData(data, list)
        overlayTypeLiveData.value = OVERLAY_NONE
        recyclerViewVisibility.value = true
        // The checkout button is hidden when there are no item rows.
        cartButtonVisibility.value = list.any { it is CartOrderItemData }
        cartResHeaderLiveData.value = response.resHeader
        locationLiveData.value = response.location
        goldElementLiveData.value = response.gold
        goldCardLiveData.value = response.goldCard
        cartFooterLiveData.value = response.message?.let { CartHeaderData(com.zomato.ui.atomiclib.data.text.TextData(it)) }
        // These two values are posted only when the response has them.
        response.noCvv?.let { noCvvLiveData.value = it }
        response.premiumCheckout?.let { premiumCheckoutLiveData.value = it }
        dataUpdated.value = true
        globalStateEvent.value = System.currentTimeMillis()
        // Post-increment: the first build compares 0 > 0 (false) and leaves loads at 1; the second
        // compares 1 > 0 (true).
        cartButtonRefresh.value = loads++ > 0
        // Fires only for a non-null, non-empty recommendation list.
        if (!response.recommendations.isNullOrEmpty()) oosRecommendationEvent.value = null
        // The close event comes after the list and the other values have already been posted.
        if (repo.selectedItems.isEmpty()) closeCartEvent.value = true
    }

    /** A stepper tap on an item row: the new quantity goes to the server, which computes the cart again; the row's update follows it. */
    fun updateQuantity(item: CartOrderItemData, quantity: Int) {
        // The new quantity is stored on the repository before the refresh, so the refresh can
        // carry it.
        cartRepo.addItem(item.orderItem, quantity)
        // Held until the next successful load in the onCartLoaded hook; a second tap before then
        // replaces it, so only the last row is reported.
        updatedItem = item
        cartRepo.refreshCart()
    }

    fun showInstructions(map: HashMap<String, InstructionData>) {
        // Passes the map straight to the page.
        instructionsMapEvent.value = map
    }

    fun refreshInstructions() = cartRepo.refreshCart()

    fun updateSpecialInstruction(result: SpecialInstructionResult, isFromSheet: Boolean) {
        // The added instruction replaces the repository's current one before the cart is
        // refreshed.
        cartRepo.specialInstruction = result.addedInstruction
        cartRepo.refreshCart()
    }

    fun clearSpecialInstruction() {
        // Setting it to null and refreshing asks for the cart again without any instruction.
        cartRepo.specialInstruction = null
        cartRepo.refreshCart()
    }

    fun handleGoldMessage(text: String, source: String) {
        // The text goes to the page and is also sent to analytics along with its source.
        goldMessageEvent.value = text
        AnalyticsTracker.send("GoldMessageShown", source, text)
    }

    fun onNextAction(data: CartNextActionData) {
        // Only the "refresh_cart" action type does anything; any other type, or a null action, is
        // ignored.
        if (data.action?.actionType == "refresh_cart") cartRepo.refreshCart()
    }

    /** The checkout button: the cart's total is charged; the answer goes to the checkout sheet, and a paid order completes it. */
    fun onCheckoutClicked() {
        // Checkout does nothing until a response with a total has loaded.
        val total = cartRepo.lastResponse?.total ?: return
        // The total is sent in string form with the restaurant id, and the Boolean result is read
        // right after the call returns.
        val paid = PaymentGateway.pay(total.toString(), mapOf("res_id" to cartRepo.resId.toString()))
        premiumStateLiveData.value = if (paid) "paid" else "unpaid"
        // Completion is posted only when the payment succeeded; a failure leaves just "unpaid" in
        // premiumStateLiveData.
        if (paid) premiumCompleteEvent.value = Unit
    }

    companion object {
        /**
         * Values for overlayTypeLiveData.
         */
        const val OVERLAY_NONE = 0
        const val OVERLAY_LOADING = 1
        const val OVERLAY_ERROR = 2
        /**
         * In seconds; it is the starting value of maxAudioTime.
         */
        const val MAX_AUDIO_SECONDS = 30

        /** The cart's network call came back: the page is told whether it has data. */
        @JvmStatic
        fun onNetworkResourceChanged(viewModel: CartFragmentViewModel, resource: NetworkResource<*>?) {
            // True only when the resource is non-null and its data is non-null; a null resource
            // counts as having no data.
            viewModel.dataUpdated.value = resource?.data != null
        }

        /**
         * Sends the restaurant id and the selected-item count, both as strings.
         */
        fun trackingExtras(repo: CartRepoImpl): Map<String, String> =
            mapOf("res_id" to repo.resId.toString(), "items" to repo.getCartItemCount(repo.selectedItems).toString())

        /**
         * True once a location has been stored on the repository, for example through
         * onLocationPicked.
         */
        fun hasSelectedLocation(repo: CartRepoImpl): Boolean = repo.selectedLocation != null
    }
}
