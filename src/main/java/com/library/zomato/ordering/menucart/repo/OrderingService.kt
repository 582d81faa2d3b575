package com.library.zomato.ordering.menucart.repo

import com.library.zomato.ordering.data.CartResHeader
import com.library.zomato.ordering.data.FreebieOffer
import com.library.zomato.ordering.data.MenuInfo
import com.library.zomato.ordering.menucart.gold.data.GoldCardRVData
import com.library.zomato.ordering.menucart.gold.data.GoldElementData
import com.zomato.android.zcommons.location.CartLocationData
import okhttp3.OkHttpClient
import payments.zomato.paymentkit.models.NoCvvDetailsData
import payments.zomato.paymentkit.premiumcheckout.PremiumCheckoutConfig
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The ordering server: a restaurant's menu, and the cart it computes from the items sent. */
interface OrderingService {
    @GET("menu")
    fun getMenu(@Query("res_id") resId: Int, @Query("source") source: String? = null): Call<MenuResponse>

    @POST("cart")
    fun getCart(@Body request: CartRequest): Call<CartResponse>

    @GET("promos")
    fun getPromos(@Query("res_id") resId: Int): Call<List<PromoResponse>>

    @GET("order/summary")
    fun getOrderSummary(@Query("order_id") orderId: Int): Call<OrderSummaryResponse>

    @GET("order/history")
    fun getOrderHistory(): Call<List<OrderHistoryResponse>>

    /** A page at a url the app was given (its query included), such as the order scheduler's slots. */
    @GET
    fun getSchedulePage(@retrofit2.http.Url url: String, @QueryMap params: Map<String, String>): Call<com.library.zomato.ordering.orderscheduling.data.ResponseData>

    @GET("search")
    fun getSearchPage(@Query("q") query: String?, @Query("tab") tab: String? = null): Call<SearchPageResponse>

    @GET("tv_show")
    fun getTvShowDetail(@QueryMap params: Map<String, String>): Call<com.library.zomato.ordering.watch.tvShowDetailPage.TvShowDetailPageData>

    @GET("playlist")
    fun getPlaylist(@QueryMap params: Map<String, String>): Call<com.library.zomato.ordering.watch.fullScreenVideoPlayer2.PlaylistData>

    @GET("dine/welcome")
    fun getDineWelcome(@Query("res_id") resId: String?): Call<com.library.zomato.ordering.dine.welcome.data.DineWelcomePageData>

    /** The dining page's tabs and filters, with the restaurants on [tab] (the first when none) that meet every filter applied, within the cost range's [costs]. */
    @GET("dining/search")
    fun getDiningSearch(@Query("tab") tab: String?, @Query("filter") filters: List<String>, @Query("cost") costs: List<String>): Call<DiningSearchResponse>

    companion object {
        /** The server's base URL; a setting, so that runs and tests point it at a server of their own. */
        fun baseUrl(): String = System.getProperty("ordering.base_url", "http://127.0.0.1:8080/")

        fun create(): OrderingService = Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(OkHttpClient())
            .addConverterFactory(GsonConverterFactory.create(com.zomato.commons.network.retrofit.ServerDataTypes.gson))
            .build()
            .create(OrderingService::class.java)
    }
}

class MenuResponse(
    val name: String? = null,
    val items: List<MenuItemResponse>? = null,
    val categories: List<MenuCategoryResponse>? = null,
    val menuInfo: MenuInfo? = null,
    val menuConfig: MenuConfig? = null,
)

/** The delivery search page for a query: its billboard, banner and header snippets, page colour, header, results, suggestion tabs and filters. */
class SearchPageResponse(
    val billboardInfo: com.library.zomato.ordering.searchv14.data.BillboardInfo? = null,
    val bannerSnippet: com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetDataType30? = null,
    val headerSnippet: com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetDataType30? = null,
    val pageBgColor: com.zomato.ui.atomiclib.data.ColorData? = null,
    val headerState: com.zomato.android.zcommons.search.data.AutoSuggestionStateProviderData? = null,
    val results: List<com.zomato.ui.lib.organisms.snippets.imagetext.type30.ImageTextSnippetDataType30>? = null,
    val tabs: com.zomato.ui.lib.organisms.snippets.tabsnippet.base.BaseTabSnippet? = null,
    val filters: com.zomato.android.zcommons.filters.data.FilterObject.FilterContainer? = null,
)

/** A placed order: its id, its status steps in order, the items with their quantities, whether it is a favourite and the numbers to call. */
class OrderSummaryResponse(val orderId: String? = null, val steps: List<String>? = null, val items: List<CartResponseItem>? = null,
    val isFavorite: Boolean = false, val phoneNumbers: List<String>? = null, val isCallMaskingEnabled: Boolean = false)

/** A past order in the history: its id, restaurant and latest status. */
class OrderHistoryResponse(val orderId: String? = null, val resId: Int = 0, val resName: String? = null, val status: String? = null)

class DiningSearchResponse(val tabs: List<DiningTab>? = null, val filters: List<String>? = null, val restaurants: List<DiningRestaurant>? = null,
                           /** The filters sheet's range (its options in order, from low to high). */
                           val rangeFilter: com.zomato.android.zcommons.filters.data.FilterObject.FilterContainer? = null)

class DiningTab(val id: String = "", val title: String? = null)

class DiningRestaurant(val id: String = "", val name: String? = null)

class MenuCategoryResponse(val id: String = "", val name: String? = null)

class MenuItemResponse(
    val id: String = "",
    val name: String? = null,
    val price: Double = 0.0,
    val description: String? = null,
    /** The item's customisation groups; an item with some opens its customisation page instead of going straight into the cart. */
    val groups: List<CustomisationGroupResponse>? = null,
    /** Which page customises it: "box_menu" (its title follows the box picked), "edv" (a deal, leaving it asks with [popup]), "healthy" (it can start over). */
    val customisationType: String? = null,
    val popup: com.library.zomato.ordering.data.PopupObject? = null,
    /** The category it is listed under, and the ids of the menu's dishes recommended with it. */
    val categoryId: String? = null,
    val addOns: List<String>? = null,
)

/** A customisation group of an item: one of its options is picked; a [required] group must be. */
class CustomisationGroupResponse(val id: String = "", val name: String? = null, val required: Boolean = false, val options: List<CustomisationOptionResponse>? = null)

class CustomisationOptionResponse(val id: String = "", val name: String? = null, val price: Double = 0.0, val available: Boolean = true)

class CartRequest(
    val resId: Int,
    val items: List<CartRequestItem>,
    val specialInstruction: String? = null,
    val promoCode: String? = null,
    /** The delivery location picked for the cart, if any. */
    val address: String? = null,
    /** The delivery slot picked, when the order is scheduled. */
    val deliverySlot: String? = null,
    /** The day of that slot. */
    val deliveryDay: String? = null,
)

class PromoResponse(val code: String? = null, val description: String? = null)

/** An item sent for the cart; [customisations] are the ids of the options picked for it. */
class CartRequestItem(val itemId: String, val quantity: Int, val instruction: String? = null, val customisations: List<String>? = null)

class CartResponse(
    val resHeader: CartResHeader? = null,
    val items: List<CartResponseItem>? = null,
    val subtotal: Double = 0.0,
    val total: Double = 0.0,
    val timedOffer: TimedOfferResponse? = null,
    val location: CartLocationData? = null,
    val gold: GoldElementData? = null,
    val goldCard: GoldCardRVData? = null,
    val freebieOffer: FreebieOffer? = null,
    val freebieOfferVersion: String? = null,
    val noCvv: NoCvvDetailsData? = null,
    val premiumCheckout: PremiumCheckoutConfig? = null,
    val message: String? = null,
    val outOfStockItems: List<String>? = null,
    val recommendations: List<MenuItemResponse>? = null,
    val promoCode: String? = null,
    /** Why the promo code sent was refused. */
    val promoError: String? = null,
    val discount: Double = 0.0,
    val cartCacheConfig: CartCacheConfig? = null,
)

class CartResponseItem(
    val itemId: String = "",
    val name: String? = null,
    val quantity: Int = 0,
    val totalPrice: Double = 0.0,
    val instruction: String? = null,
    val customisations: List<String>? = null,
)

class TimedOfferResponse(val id: String? = null, val title: String? = null, val endsInMillis: Long = 0L)
