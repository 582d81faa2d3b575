/*
 * Keeps one restaurant's picked items in selectedItems and sends them, together with the
 * instruction, promo code, address and slot, to the ordering service's cart call. Each reply or
 * failure reaches deliver, which posts to the main thread. There a reply is first folded into the
 * repo by apply (prices, dropped items, offers and location) and then handed to onCartLoaded with
 * a CartData. onCartLoaded must be set before a reply arrives, or that result is only applied, not
 * reported. loadCart later logs the load time from that CartData's trigger timestamp.
 */
package com.library.zomato.ordering.menucart.repo

import com.library.zomato.ordering.data.SocialButtonData
import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.menucart.data.FreebieItem
import android.os.Handler
import android.os.Looper
import com.library.zomato.ordering.analytics.AnalyticsTracker
import com.library.zomato.ordering.data.DishOffer
import com.library.zomato.ordering.data.MenuInfo
import com.library.zomato.ordering.data.OrderItem
import com.library.zomato.ordering.data.Restaurant
import com.library.zomato.ordering.db.SavedCartIdentifier
import com.library.zomato.ordering.menucart.helpers.MenuOfferUnlockPopupHandler
import com.library.zomato.ordering.menucart.helpers.TimedOfferHelper
import com.library.zomato.ordering.menucart.views.CartConfigMode
import com.zomato.android.zcommons.location.CartLocationData
import com.zomato.crystal.data.InstructionData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The cart of one restaurant: the items picked from its menu, kept by item id, and the cart the
 * ordering server computes from them.
 */
class CartRepoImpl(val resId: Int, private val service: OrderingService = OrderingService.create()) : CartRepository {

    /**
     * Maps an item id to the lines picked for it, one OrderItem per choice; addItem drops the key
     * once its list is empty.
     */
    val selectedItems = HashMap<String, ArrayList<OrderItem>>()
    var restaurant: Restaurant? = null
    var socialButtonMap: Map<String, SocialButtonData>? = null
    var menuInfo: MenuInfo? = null
    var currency: String? = "₹"
    var cartIdentifier: SavedCartIdentifier? = null
    var selectedLocation: CartLocationData? = null
    var isFlowSingleServe = false
    var viewCartClickTimestamp = 0L
    var specialInstruction: String? = null
    var promoCode: String? = null
    /** The delivery slot picked on the order scheduler, if the order is scheduled. */
    var deliverySlot: String? = null
    var deliveryDay: String? = null
    var cartCacheConfig: CartCacheConfig? = null

    var freebieOfferVersion: String? = null
    var autoAddFreebiePopupShown = false
    val menuOfferUnlockPopupHandler: MenuOfferUnlockPopupHandler? = MenuOfferUnlockPopupHandler()
    var dishOffers: List<DishOffer>? = null
    var subTotalForFreebieOffer: Double? = null
    val timedOfferHelper = TimedOfferHelper()

    /** Told of each cart the server sends, or of the failure. */
    var onCartLoaded: ((CartResponse?, CartData) -> Unit)? = null
    /**
     * Set only by apply, so a failed load keeps the previous reply.
     */
    var lastResponse: CartResponse? = null
        private set
    override var freebieAvailedByUser: FreebieItem? = null
    override var lastAddedOrRemovedItem: Any? = null

    /** The message about a changed free item, for the cart to show. */
    val freebieChangeMessage = MutableLiveData<String>()

    override fun showFreebieFreeItemChangeIfAny(item: Any?, quantity: Int, previousName: String, newName: String) {
        // postValue lets this run off the main thread; equal names post nothing.
        if (previousName != newName) freebieChangeMessage.postValue("$previousName is replaced by $newName")
    }

    /**
     * Both fetchCart callbacks go through this, so apply and onCartLoaded run on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The quantity is written onto the item itself, which is added to its id's list unless an
     * equal one is there. A quantity of 0 or less removes it, and removes the id if it was the
     * last line. Example: A at 2 gives [A]; A again at 0 gives [] and the key is gone. An item
     * with a null item_id is ignored.
     */
    fun addItem(item: OrderItem, quantity: Int) {
        val id = item.item_id ?: return
        item.quantity = quantity
        val items = selectedItems.getOrPut(id) { ArrayList() }
        if (item !in items) items.add(item)
        if (quantity <= 0) {
            items.remove(item)
            if (items.isEmpty()) selectedItems.remove(id)
        }
    }

    /** What [items] cost together. */
    fun getDiscountedSubtotal(items: Map<String, List<OrderItem>>): Double = items.values.sumOf { list -> list.sumOf { it.total_cost } }

    /**
     * Counts quantities, not lines: lines of 2 and 1 give 3.
     */
    fun getCartItemCount(items: Map<String, List<OrderItem>>): Int = items.values.sumOf { list -> list.sumOf { it.quantity } }

    /**
     * Keys are item uuids; a matched item gets a one-entry instruction list, and the rest keep
     * theirs.
     */
    fun updateItemLevelInstructions(instructions: Map<String, InstructionData>) {
        selectedItems.values.flatten().forEach { item ->
            instructions[item.uuid]?.let { item.cookingInstructionsData = listOf(it) }
        }
    }

    fun refreshCart() = fetchCart(CartMode.FOREGROUND, CartPageLoadCallType.REFRESH)

    /**
     * Sends every line of selectedItems with only its first cooking instruction. item_id is
     * asserted non-null, which addItem ensures for the items it adds.
     */
    fun fetchCart(mode: CartMode, callType: CartPageLoadCallType) {
        // Taken before the call, so the CartData timestamp covers the whole round trip that
        // loadCart reports.
        val trigger = System.currentTimeMillis()
        val request = CartRequest(
            resId,
            selectedItems.values.flatten().map { CartRequestItem(it.item_id!!, it.quantity, it.cookingInstructionsData?.firstOrNull()?.instruction, it.customisations) },
            specialInstruction,
            promoCode,
            selectedLocation?.title?.text,
            deliverySlot,
            deliveryDay,
        )
        service.getCart(request).enqueue(object : Callback<CartResponse> {
            // A non-2xx reply is handled like a failure, as a null response.
            override fun onResponse(call: Call<CartResponse>, response: Response<CartResponse>) =
                deliver(if (response.isSuccessful) response.body() else null, mode, callType, trigger)

            override fun onFailure(call: Call<CartResponse>, t: Throwable) = deliver(null, mode, callType, trigger)
        })
    }

    private fun deliver(response: CartResponse?, mode: CartMode, callType: CartPageLoadCallType, trigger: Long) {
        mainHandler.post {
            if (response != null) apply(response)
            val offerId = response?.timedOffer?.id
            // The savings data holds only the timed offer's id, which is null when there is no
            // reply or no offer.
            val data = CartData(mode, callType, trigger, SavingsData(TimedOfferData(offerId)))
            onCartLoaded?.invoke(response, data)
        }
    }

    /**
     * Location and cache config keep their old values when the reply omits them. The freebie
     * fields and the subtotal are overwritten, even with null. The restaurant keeps only its
     * thumbnail and takes its name from the header.
     */
    private fun apply(response: CartResponse) {
        lastResponse = response
        restaurant = Restaurant(response.resHeader?.title?.text, restaurant?.thumbimage)
        selectedLocation = response.location ?: selectedLocation
        cartCacheConfig = response.cartCacheConfig ?: cartCacheConfig
        freebieOfferVersion = response.freebieOfferVersion
        dishOffers = response.freebieOffer?.let { listOf(DishOffer(it)) }
        subTotalForFreebieOffer = response.subtotal
        // An out-of-stock id is removed along with all its lines.
        response.outOfStockItems?.forEach { selectedItems.remove(it) }
        // A reply line prices each local line of its id whose customisations match, with null
        // counted as empty; unmatched lines keep their old total_cost.
        response.items?.forEach { line ->
            selectedItems[line.itemId]?.filter { it.customisations.orEmpty() == line.customisations.orEmpty() }?.forEach { it.total_cost = line.totalPrice }
        }
        response.timedOffer?.let { offer ->
            val id = offer.id ?: return@let
            // The end time is fixed when an offer is first seen; later loads keep it.
            if (id !in timedOfferHelper.offers) {
                // Example: an offer first seen at time T with endsInMillis 60000 ends at T+60000,
                // and a reload 10 s later still leaves it at T+60000.
                timedOfferHelper.offerEndTimes[id] = System.currentTimeMillis() + offer.endsInMillis
            }
            // The title falls back to the id; this entry is what marks the offer as seen.
            timedOfferHelper.offers[id] = offer.title ?: id
        }
    }

    /** Records how long the cart page took to load, and why it loaded. */
    fun loadCart(data: CartData, callType: CartPageLoadCallType, configMode: CartConfigMode) {
        // Elapsed time is now minus data's trigger timestamp. callType is passed separately and
        // need not match data's.
        AnalyticsTracker.send(
            "O2CartPageLoaded", resId.toString(), callType.name, configMode.name,
            (System.currentTimeMillis() - data.requestTriggerTimestamp).toString()
        )
    }

    companion object {
        fun logTrackingError(eventName: String, e: Exception) {
            // Sends the event name with the exception's message, which may be null.
            AnalyticsTracker.send("TrackingError", eventName, e.message)
        }
    }
}
