/*
 * Holds the location search state shared by the activity and its fragment. That state is the saved
 * addresses from getAddresses, the locations found for the typed query, and the query itself. Each
 * change to these goes through curate, which rebuilds the whole row list into curatedData. Picks
 * and navigation leave as single-delivery events (SingleLiveEvent) that the activity observes. A
 * typed query goes through searchRepository into updateSearchQuery and then searchLocations, and a
 * server reply is kept only if it still matches the current query.
 */
package com.zomato.library.locations.search.ui

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.zomato.android.locationkit.data.LocationFromLatLngResponse
import com.zomato.android.locationkit.data.LocationMapFooter
import com.zomato.android.locationkit.data.MessageData
import com.zomato.android.locationkit.data.PinLocationInfo
import com.zomato.android.locationkit.data.PinnedAddressConfig
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.LocationSessionHandler
import com.zomato.android.locationkit.utils.ResultType
import com.zomato.android.locationkit.utils.ZomatoLocationDataMapper
import com.zomato.android.zcommons.recyclerview.RecyclerItemData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.LoadState
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.SavedLocationType
import com.zomato.library.locations.address.v2.models.LocationViewState
import com.zomato.library.locations.address.v2.network.LocationSearchEvent
import com.zomato.library.locations.address.v2.repo.UserAddressListTypeToken
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.network.LocationsApi
import com.zomato.library.locations.search.model.AddAddressResult
import com.zomato.library.locations.search.model.SearchResultData
import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The location search screen's state, shared by LocationSearchActivity and its LocationSearchFragment:
 * the saved addresses from the address server, and the events that return a pick to the caller.
 */
class LocationSearchViewModel : ViewModel(), LocationSearchViewModelContract {

    /** What the search opens for: one of the list's action rows or a saved address. */
    enum class Event { OPEN_ADDRESS_FORM, OPEN_CONFIRM_LOCATION, OPEN_ADDRESS_BOOK }

    /** Whether the user has moved the map since the search opened it. */
    var mapMovedByUser = false
        /**
         * Only setMapMoved writes it.
         */
        private set
    /** Runs the typed searches on the saved addresses and the address server's locations; [requestCount] is the current search's page requests, started over (0) by each new search; the results come in one page, so nothing else moves it. */
    val searchRepository = com.zomato.library.locations.search.model.LocationSearchRepository { updateSearchQuery(it); searchLocations(it) }
    var requestCount = 0

    fun setMapMoved(moved: Boolean) {
        mapMovedByUser = moved
    }

    /** A screen to go to, with the config to open it with. */
    data class NavigationData(val event: Event, val config: LocationSearchActivityStarterConfig?)

    /** A saved address row of the list. */
    data class AddressItemData(val index: Int, val address: UserAddress) : RecyclerItemData {
        /**
         * The three type constants are distinct so the rows can be told apart by type.
         */
        override val type = TYPE_ADDRESS
    }

    /** A location the address server found for the typed search. */
    data class LocationRowData(val item: LocationItemData) : RecyclerItemData {
        override val type = TYPE_LOCATION
    }

    /** A row that opens a screen (add an address, fill in the form). */
    data class ActionRowData(val title: String, val event: Event) : RecyclerItemData {
        override val type = TYPE_ACTION
    }

    /**
     * Set by the activity's onCreate. getSourceTag, pinnedAddressConfig and onAddAddressClicked
     * throw UninitializedPropertyAccessException if read before that.
     */
    lateinit var initData: LocationSearchActivityStarterConfig
    var api: LocationsApi = LocationsApi.create()

    /**
     * With SupervisorJob, a failed child does not cancel the others. With Unconfined, the launch
     * body runs at once on the calling thread. onCleared cancels the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined +
            LocationSearchViewModelExceptionHandler(CoroutineExceptionHandler))
    private var addresses: List<UserAddress> = emptyList()
    private var locations: List<ZomatoLocation> = emptyList()
    /**
     * Read only when curate runs, so changing it takes effect on the next curation.
     */
    private var addressFormEnabled = true
    private var searchQuery = ""

    val curatedData = MutableLiveData<CuratedData>()
    val searchStarter = MutableLiveData<LocationSearchActivityStarterConfig?>()
    val finishEvent = SingleLiveEvent<Unit>()
    val addAddressResultEvent = SingleLiveEvent<AddAddressResult>()
    /**
     * The first value is the page type, such as PAGE_ADDRESSES, and the second is that page's
     * state.
     */
    val pageLoadState = MutableLiveData<Pair<Int, LoadState>>()

    private val itemsData = MutableLiveData<RecyclerItemData>()
    private val headerData = MutableLiveData<TextData?>()
    private val buttonData = MutableLiveData<ButtonData?>()
    override val event = SingleLiveEvent<Event>()
    private val addressFormEvent = SingleLiveEvent<LocationViewState>()
    private val actionEvent = SingleLiveEvent<ActionItemData?>()
    private val mapFooter = MutableLiveData<LocationMapFooter?>()
    private val searchQueryLiveData = MutableLiveData<String>()
    private val confirmLocationEvent = SingleLiveEvent<ConfirmLocationFragment.InitModel>()
    private val confirmLocationWithLocationEvent = SingleLiveEvent<Pair<ConfirmLocationFragment.InitModel, Location?>?>()
    private val latLngResponse = MutableLiveData<LocationFromLatLngResponse>()
    private val messageData = MutableLiveData<MessageData>()
    private val errorMessageData = MutableLiveData<MessageData?>()
    override val locationResultEvent = SingleLiveEvent<Pair<ZomatoLocation?, ResultType?>?>()
    private val showLoaderEvent = SingleLiveEvent<Boolean?>()
    private val searchResultEvent = SingleLiveEvent<SearchResultData?>()
    private val pinLocationInfo = MutableLiveData<PinLocationInfo?>()
    private val loaderVisibility = MutableLiveData<Boolean>()
    /**
     * Typed Void?, so the only value it can carry is null; observers react to the event firing,
     * not to a value.
     */
    private val closeEvent = SingleLiveEvent<Void?>()
    private val locationTitles = MutableLiveData<Pair<String?, String?>?>()
    override val snackbarEvent = SingleLiveEvent<String?>()
    override val selectedAddressResult = SingleLiveEvent<Pair<AddressResultModel?, ResultType?>?>()
    private val navigationEvent = SingleLiveEvent<NavigationData?>()
    private val retryEvent = SingleLiveEvent<Boolean?>()
    private val scrollEvent = SingleLiveEvent<Int?>()
    private val toastEvent = SingleLiveEvent<String?>()
    private val selectedLocationEvent = SingleLiveEvent<ZomatoLocation?>()
    private val stateChangeEvent = SingleLiveEvent<Boolean?>()
    private val combinedState = MediatorLiveData<Any>()
    private val combinedData = MediatorLiveData<Any>()
    override val sessionId: String get() = LocationSessionHandler.getSessionId()
    /**
     * Built anew on each read. It is null when the starter config has no address.
     */
    override val pinnedAddressConfig: PinnedAddressConfig? get() = initData.address?.let { PinnedAddressConfig(it) }

    /**
     * Some getters return the mutable event itself, which lets the activity write to it, as it
     * does with getCloseEvent and getSelectedLocationEvent.
     */
    override fun getItemsData(): LiveData<RecyclerItemData> = itemsData
    override fun getHeaderData(): LiveData<TextData?> = headerData
    override fun getButtonData(): LiveData<ButtonData?> = buttonData
    override fun getAddressFormEvent() = addressFormEvent
    override fun getActionEvent() = actionEvent
    override fun getMapFooter(): LiveData<LocationMapFooter?> = mapFooter
    override fun getSearchQueryLiveData() = searchQueryLiveData
    override fun getConfirmLocationEvent() = confirmLocationEvent
    override fun getConfirmLocationWithLocationEvent() = confirmLocationWithLocationEvent
    override fun getLatLngResponse(): LiveData<LocationFromLatLngResponse> = latLngResponse
    override fun getMessageData(): LiveData<MessageData> = messageData
    override fun getErrorMessageData(): LiveData<MessageData?> = errorMessageData
    override fun getShowLoaderEvent() = showLoaderEvent
    override fun getSearchResultEvent() = searchResultEvent
    override fun getPinLocationInfo(): LiveData<PinLocationInfo?> = pinLocationInfo
    override fun getLoaderVisibility() = loaderVisibility
    override fun getCloseEvent() = closeEvent
    override fun getLocationTitles(): LiveData<Pair<String?, String?>?> = locationTitles
    override fun getNavigationEvent() = navigationEvent
    override fun getRetryEvent() = retryEvent
    override fun getScrollEvent() = scrollEvent
    override fun getToastEvent() = toastEvent
    override fun getPageLoadState(): LiveData<Pair<Int, LoadState>> = pageLoadState
    override fun getCombinedState(): MediatorLiveData<*> = combinedState
    override fun getCombinedData(): MediatorLiveData<*> = combinedData
    override fun getSelectedLocationEvent() = selectedLocationEvent
    override fun getStateChangeEvent() = stateChangeEvent

    override fun updateLocation(location: Location?, fromLocationOrNetworkChangeReceiver: Boolean) {
        // A null location is ignored. Otherwise only latitude and longitude are filled in.
        location ?: return
        val zomatoLocation = ZomatoLocation(null, null, null, location.latitude, location.longitude)
        locationResultEvent.value = Pair(zomatoLocation, ResultType.CURRENT_LOCATION)
    }

    override fun onAddressSelected(result: AddressResultModel) {
        selectedAddressResult.value = Pair(result, ResultType.SAVED_ADDRESS)
    }

    override fun setHeaderText(text: String) {
        headerData.value = TextData(text)
    }

    override fun setAddressRequestCallback(request: LocationSearchEvent?) {
        // A null request clears the error message.
        errorMessageData.value = request?.let { MessageData(it.type, it.message) }
    }

    override fun setAddressFormEnabled(shouldResult: Boolean) {
        addressFormEnabled = shouldResult
    }

    override fun isAddressFormEnabled() = addressFormEnabled

    override fun dismissKeyboard() {
        stateChangeEvent.value = false
    }

    /**
     * True only while the latest recorded state, whatever its page type, is LOADING.
     */
    override fun isLoading() = pageLoadState.value?.second == LoadState.LOADING

    /**
     * The position last recorded by the fragment when its list came to rest. It is null before
     * that and can be -1.
     */
    override fun getCurrentPosition(): Int? = scrollEvent.value

    override fun onLoadStateChanged(state: LoadState, type: Int) {
        pageLoadState.value = Pair(type, state)
        loaderVisibility.value = state == LoadState.LOADING
    }

    override fun refreshLocation() = fetchData()

    override fun selectAddress(address: UserAddress) {
        // A tapped saved address becomes a TYPE_ADDRESS result carrying its id and a
        // ZomatoLocation mapped from it. It then takes the same path as an address returned from
        // the address book.
        onAddressSelected(AddressResultModel(SavedLocationType.TYPE_ADDRESS, address.id, address,
                ZomatoLocationDataMapper.fromUserAddress(address)))
    }

    override fun clearAddresses() {
        addresses = emptyList()
        // false keeps the list's scroll position.
        curate(false)
    }

    /**
     * Empty when the config has no source or the source has no tag.
     */
    override fun getSourceTag(): String = initData.source?.source.orEmpty()

    override fun isSearchActive() = searchQuery.isNotEmpty()

    /** Loads the saved addresses from the address server. */
    override fun fetchData() {
        // Published before the request, so isLoading is true while the call is in flight.
        onLoadStateChanged(LoadState.LOADING, PAGE_ADDRESSES)
        scope.launch {
            api.getAddresses().enqueue(object : retrofit2.Callback<okhttp3.ResponseBody> {
                override fun onResponse(call: retrofit2.Call<okhttp3.ResponseBody>, response: retrofit2.Response<okhttp3.ResponseBody>) {
                    // A missing body, for example on an error response, is routed to onFailure so
                    // the page ends up FAILED.
                    val body = response.body()?.string()
                    if (body == null) {
                        onFailure(call, Throwable("Invalid API response"))
                        return
                    }
                    addresses = Gson().fromJson<List<UserAddress>>(body, UserAddressListTypeToken().type)
                    onLoadStateChanged(LoadState.LOADED, PAGE_ADDRESSES)
                    // A fresh address load scrolls the list to the top.
                    curate(true)
                }

                override fun onFailure(call: retrofit2.Call<okhttp3.ResponseBody>, t: Throwable) {
                    onLoadStateChanged(LoadState.FAILED, PAGE_ADDRESSES)
                    setAddressRequestCallback(LocationSearchEvent("failed", t.message))
                    // The list is still curated, so the action rows appear even when loading
                    // fails.
                    curate(true)
                }
            })
        }
    }

    override fun getSearchText() = searchQuery

    override fun updateSearchQuery(query: String?) {
        // A null query becomes "", which is how clearSearch empties the search.
        searchQuery = query.orEmpty()
        searchQueryLiveData.value = searchQuery
        // Saved addresses are filtered at once, before any server reply.
        curate(true)
    }

    /** Asks the address server for the locations matching [query]; an answer to an older query is dropped. */
    private fun searchLocations(query: String) {
        // Old server locations are dropped first, so until the reply arrives the list shows only
        // saved addresses that match.
        locations = emptyList()
        curate(true)
        // A blank query sends no request. A query of two spaces still filters saved addresses,
        // because curate skips filtering only for an empty query.
        if (query.isBlank()) return
        api.searchLocations(query).enqueue(object : retrofit2.Callback<List<ZomatoLocation>> {
            override fun onResponse(call: retrofit2.Call<List<ZomatoLocation>>, response: retrofit2.Response<List<ZomatoLocation>>) {
                // If "pa" is typed and then "par", a reply for "pa" that arrives after the query
                // became "par" is dropped.
                if (query != searchQuery) return
                locations = response.body().orEmpty()
                // false keeps the list's scroll position.
                curate(false)
            }

            override fun onFailure(call: retrofit2.Call<List<ZomatoLocation>>, t: Throwable) {}
        })
    }

    /**
     * Null before the first curation, and -1 for an empty list.
     */
    override fun getLastPosition(): Int? = curatedData.value?.list?.lastIndex

    override fun clearSearch() = updateSearchQuery(null)

    override fun onAddressClicked(address: UserAddress) = selectAddress(address)

    override fun onAddAddressClicked() {
        confirmLocationEvent.value = ConfirmLocationFragment.InitModel(initData, null, false)
    }

    /** An action row: the address form, or the map to pin a new address. */
    fun onActionRowClicked(row: ActionRowData) {
        // The specific event is set first and LiveData dispatches synchronously, so its observers
        // run before those of event. OPEN_ADDRESS_BOOK has no specific event here; the activity's
        // event observer opens the address book.
        when (row.event) {
            Event.OPEN_ADDRESS_FORM -> addressFormEvent.value = LocationViewState.LocationCleared
            Event.OPEN_CONFIRM_LOCATION -> onAddAddressClicked()
            Event.OPEN_ADDRESS_BOOK -> {}
        }
        event.value = row.event
    }

    /** The list: the action rows, then the saved addresses that match the query. */
    private fun curate(scrollToTop: Boolean) {
        // The action rows always come first: "Add address", then "Fill in address form" only when
        // enabled, then "Saved addresses". Saved addresses therefore start at row 2 or 3.
        val rows = ArrayList<RecyclerItemData>()
        rows.add(ActionRowData("Add address", Event.OPEN_CONFIRM_LOCATION))
        if (addressFormEnabled) rows.add(ActionRowData("Fill in address form", Event.OPEN_ADDRESS_FORM))
        rows.add(ActionRowData("Saved addresses", Event.OPEN_ADDRESS_BOOK))
        // The match is case-insensitive over alias and address joined by one space; alias "Home"
        // matches the query "home". The index passed to the mapper counts only the filtered
        // addresses, starting at 0, not row positions.
        addresses.filter { searchQuery.isEmpty() || "${it.alias} ${it.address}".contains(searchQuery, ignoreCase = true) }
            .mapIndexedTo(rows, CurateAddressesAddressMapper(this))
        // A null locationId gives a null id string.
        locations.mapTo(rows) { LocationRowData(LocationItemData(it, it.locationId?.toString(), true, null)) }
        // Publishes one value holding the whole rebuilt list, which the fragment hands to the
        // adapter in a single call.
        curatedData.value = CuratedData(rows, scrollToTop)
    }

    override fun onCleared() {
        scope.cancel()
    }

    companion object {
        const val TYPE_ADDRESS = 1
        const val TYPE_ACTION = 2
        const val TYPE_LOCATION = 3
        const val PAGE_ADDRESSES = 0

        fun LocationSearchViewModel.createAddressItem(index: Int, address: UserAddress): RecyclerItemData =
            AddressItemData(index, address)
    }
}
