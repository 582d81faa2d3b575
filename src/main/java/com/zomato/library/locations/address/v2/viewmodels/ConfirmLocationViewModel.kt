/*
 * Backs the confirm-location screen by exposing ConfirmLocationRepo's LiveData to the screen,
 * mostly as direct casts or Transformations.map views, and by forwarding user actions (field
 * edits, map moves, button presses, back) to repo calls. A few values live only here: the map
 * centre, footer, bounds, pin info, loading flag and drag switch, which the screen sets and reads
 * back. Construction wires two MediatorLiveData observers and then calls repo.start(): one turns
 * the repo's save state into a result or message plus a dismiss, the other turns a failed load
 * into a network error event. A MediatorLiveData only listens to its sources while it is observed,
 * so the screen must observe mediatorState and combinedState for saves and load failures to be
 * acted on.
 */
package com.zomato.library.locations.address.v2.viewmodels

import android.animation.ObjectAnimator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLngBounds
import com.zomato.android.locationkit.data.HeaderInfo
import com.zomato.android.locationkit.data.LocationFromLatLngResponse
import com.zomato.android.locationkit.data.LocationMapFooter
import com.zomato.android.locationkit.data.MessageData
import com.zomato.android.locationkit.data.POIData
import com.zomato.android.locationkit.data.PinLocationInfo
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.commons.ZLatLng
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.LoadState
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.models.LocationViewState
import com.zomato.library.locations.address.v2.models.SearchBarConfig
import com.zomato.library.locations.address.v2.network.LocationSearchEvent
import com.zomato.library.locations.address.v2.repo.ConfirmLocationRepo
import com.zomato.library.locations.fragment.UpdateLocationPromptFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.map.MapData

/** The confirm-location screen's view model, over its ConfirmLocationRepo. */
class ConfirmLocationViewModel(val repo: ConfirmLocationRepo) : ViewModel(), LocationAddressViewModel {

    /**
     * An unchecked cast of a repo LiveData to the type that an interface member declares; no value
     * is converted, so a value of another type only fails where an observer reads it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> LiveData<*>.cast() = this as LiveData<T>

    /**
     * When false, setMapCenter still publishes the centre but skips the repo lookup, and
     * getMapData carries the flag with each new centre.
     */
    private var dragEnabled = true

    override val tooltipData = MutableLiveData<TextData?>()
    /**
     * Written by setTimestamp and returned by getLastUpdateTime; nothing else in this class reads
     * it.
     */
    private var lastUpdateTime = 0L
    private var pinAnimator: ObjectAnimator? = null
    private val mapCenter = MutableLiveData<ZLatLng>()
    private val mapFooter = MutableLiveData<LocationMapFooter>()
    private val mapBounds = MutableLiveData<LatLngBounds>()
    private val buttonData = MutableLiveData<ButtonData>()
    /**
     * Starts false, so isInProgress and the progress visibility read as idle until
     * setLoading(true) is called.
     */
    private val loading = MutableLiveData(false)
    val isInProgress: Boolean get() = loading.value == true
    /**
     * An event of Void, so only the firing matters and refreshState posts null.
     */
    private val refreshEvent = SingleLiveEvent<Void>()
    private val networkErrorEvent = SingleLiveEvent<LocationSearchEvent>()
    private val openAddressEvent = SingleLiveEvent<LocationViewState>()
    private val actionClickEvent = SingleLiveEvent<ActionItemData>()
    private val pinInfo = MutableLiveData<PinLocationInfo?>()

    override val messageText = MutableLiveData<String>()
    /**
     * Null unless the repo's pin value is a ZomatoLocation; any other pin value maps to null.
     */
    override val addressText: LiveData<String> = Transformations.map(repo.pinLiveData) { (it as? ZomatoLocation)?.address }
    override val addressHint: LiveData<String> = Transformations.map(repo.searchBarConfig) { it?.hint }
    override val mediatorState = MediatorLiveData<Any>()
    override val combinedState = MediatorLiveData<Any>()
    override val subtitleText: LiveData<String> = Transformations.map(repo.headerInfoLiveData) { it?.title }
    override val titleText: LiveData<TextData> = repo.headerData.cast()
    override val errorMessage: LiveData<MessageData> = repo.errorMessageLiveData.cast()
    override val currentLocationEvent = SingleLiveEvent<ZLatLng>()
    override val dismissEvent = SingleLiveEvent<Boolean>()
    override val selectedLocationEvent = SingleLiveEvent<Pair<String, String>>()
    override val locationSearchStarter = SingleLiveEvent<LocationSearchActivityStarterConfig>()
    override val primaryButton: LiveData<ButtonData> = repo.buttonLiveData.cast()
    override val secondaryButton: LiveData<ButtonData> = buttonData
    /**
     * Reads repo.actionButton once, at construction; later changes to that property do not reach
     * this LiveData.
     */
    override val tertiaryButton: LiveData<ButtonData> = MutableLiveData(repo.actionButton)
    override val resultEvent = SingleLiveEvent<AddressResultModel>()
    override val items: List<UniversalRvData> = emptyList()
    override val loadState: LiveData<LoadState> = repo.loadStateLiveData.cast()
    override val searchBarConfig: LiveData<SearchBarConfig> = repo.searchBarConfig.cast()
    override val messageData: LiveData<MessageData> = repo.messageLiveData.cast()
    /** Valid once the pin has a location: true, else null (no value to colour by). */
    override val isFormValid: LiveData<Boolean> = Transformations.map(repo.pinLiveData) { if (it is ZomatoLocation) true else null }

    init {
        // A finished save hands its result on; a failed one says so.
        mediatorState.addSource(repo.saveLoadStateLD) { state ->
            when (state) {
                // A LOADED state with no result model posts nothing here, yet the dismiss below
                // still fires with true.
                LoadState.LOADED -> repo.addressResultModel?.let { resultEvent.value = it }
                LoadState.FAILED -> messageText.value = "Could not save this location"
                else -> {}
            }
            // Every state other than LOADING ends the screen, a null state included. LOADED
            // dismisses with true; FAILED first sets its message and then dismisses with false, as
            // does any other state.
            if (state != LoadState.LOADING) dismissEvent.value = state == LoadState.LOADED
        }
        // Only FAILED acts; the event carries the repo's current message text, which may be null.
        combinedState.addSource(repo.loadStateLiveData) { state ->
            if (state == LoadState.FAILED) networkErrorEvent.value = LocationSearchEvent("failed", repo.messageLiveData.value?.message)
        }
        // Starts the repo's first load; onRetry calls the same method again.
        repo.start()
    }

    /**
     * Selecting, editing and submitting a field all just set the repo's search text; the key and
     * typeKey are ignored.
     */
    override fun onFieldSelected(key: String, value: String) = repo.setSearchText(value)
    override fun onFieldEdited(key: String, value: String) = repo.setSearchText(value)
    override fun onFieldCleared(key: String) = repo.clearSearch()
    override fun onRightButtonClicked(actionData: ActionItemData?) = onActionClicked(actionData)
    override fun onFieldSubmitted(key: String, value: String, typeKey: String) = repo.setSearchText(value)

    override fun onSearchBarClicked() {
        // The screen observes locationSearchStarter to open search, with the config built by the
        // repo from the flag true.
        locationSearchStarter.value = repo.getSearchStarterConfig(true)
    }

    override fun setDragEnabled(enabled: Boolean) {
        dragEnabled = enabled
    }

    /** The city change was refused: the map returns to the accepted location. */
    override fun resetMapState() = repo.rejectPendingLocation()

    override fun clearAddress() = repo.resetAddress()

    /**
     * A failed load is retried by calling repo.start() again, the same entry point that init uses;
     * retry() below submits again instead.
     */
    override fun onRetry() {
        repo.start()
    }

    override fun refreshData() = repo.refreshAddress()

    override fun getMapBounds(): LiveData<LatLngBounds> = mapBounds

    override fun submit() = repo.confirmLocation()

    /** The error view's retry: confirms the location again. */
    override fun retry() = submit()

    /**
     * True once the repo holds an address result, whether or not resultEvent has fired.
     */
    override fun isResultReady() = repo.addressResultModel != null

    override fun onLocationResolved(it: LocationFromLatLngResponse?) = repo.handleLocationResponse(it)

    /** Asks whether to move to the pin's city (first) from the app's city (second). */
    override fun showCityPair(it: Pair<String, String>) {
        // Example: the pair ("Pune", "Mumbai") gives the body "This location is in Pune. Change
        // your city from Mumbai?".
        selectedLocationEvent.value = Pair("Change city?", "This location is in ${it.first}. Change your city from ${it.second}?")
    }

    override fun showUpdateLocationPrompt() = repo.showLocationPrompt()

    override fun getLocationPromptModel(): LiveData<UpdateLocationPromptFragment.LocationPromptInitModel> = repo.promptInitModelLiveData.cast()

    override fun isSubmitEnabled(): LiveData<Boolean> = isFormValid

    /**
     * Hidden when the config is null or when its isVisible is not true.
     */
    override fun isSearchBarVisible(): LiveData<Boolean> = Transformations.map(repo.searchBarConfig) { it?.isVisible == true }

    /** The map came to rest here: unless dragging is off, the address under it is loaded. */
    override fun setMapCenter(mapCenter: ZLatLng) {
        this.mapCenter.value = mapCenter
        // With dragging off, the centre still reaches getMapCenter and getMapData, but the repo is
        // neither given it nor asked for an address.
        if (!dragEnabled) return
        repo.setCenter(mapCenter)
        repo.fetchAddressForCenter()
    }

    override fun getMapCenter(): LiveData<ZLatLng> = mapCenter

    override fun getCurrentLatLng(): LiveData<ZLatLng> = repo.targetLatLngLiveData.cast()

    /**
     * Each new centre builds a MapData with dragEnabled as it is at that moment; changing the flag
     * alone emits nothing.
     */
    override fun getMapData(): LiveData<MapData> = Transformations.map(mapCenter) { MapData(it, dragEnabled) }

    override fun setPinLocation(info: PinLocationInfo?) {
        pinInfo.value = info
        // Title and subtitle are joined by a newline, with nulls skipped: title "Gate 2" and a
        // null subtitle give "Gate 2". A null info sets the message to null.
        messageText.value = info?.let { listOfNotNull(it.title, it.subtitle).joinToString("\n") }
    }

    fun getPinLocation(): LiveData<PinLocationInfo?> = pinInfo

    override fun getPoiList(): LiveData<List<POIData>> = repo.poiListLiveData.cast()

    override fun getHeaderInfo(): LiveData<HeaderInfo> = repo.headerInfoLiveData.cast()

    override fun getMapFooter(): LiveData<LocationMapFooter> = mapFooter

    override fun setMapFooter(mapFooter: LocationMapFooter) {
        this.mapFooter.value = mapFooter
    }

    override fun getLastUpdateTime() = lastUpdateTime

    override fun setTimestamp(it: Long) {
        lastUpdateTime = it
    }

    override fun getSearchStarterEvent() = locationSearchStarter

    override fun setPinAnimator(animator: ObjectAnimator?) {
        pinAnimator = animator
    }

    override fun getPinAnimator() = pinAnimator

    /** A pending city change takes the back press: it is refused. */
    override fun onBackPressed(): Boolean {
        // With nothing pending, it returns false so the screen handles back itself; otherwise the
        // pending location is rejected and the press is consumed.
        if (!repo.hasPendingChanges()) return false
        repo.rejectPendingLocation()
        return true
    }

    override fun setLoading(it: Boolean) {
        // The local flag feeds isInProgress and the progress visibility; the repo is given the
        // same value.
        loading.value = it
        repo.setLoading(it)
    }

    override fun isLoadingVisible(): LiveData<Boolean> = loading

    override fun setSearchQuery(it: String) = repo.setSearchText(it)

    /** The city change was accepted. */
    override fun dismissDialog() = repo.acceptPendingLocation()

    override fun setButtonData(it: ButtonData?) {
        buttonData.value = it
    }

    /**
     * 0 and 8 are the values of View.VISIBLE and View.GONE.
     */
    override fun getProgressVisibility(): LiveData<Int> = Transformations.map(loading) { if (it) 0 else 8 }

    /**
     * The error view shows only while the repo's load state is FAILED.
     */
    override fun getErrorVisibility(): LiveData<Int> = Transformations.map(repo.loadStateLiveData) { if (it == LoadState.FAILED) 0 else 8 }

    override fun refreshAddress() = repo.refreshAddress()

    override fun getRefreshEvent() = refreshEvent

    /**
     * Follows the repo's load state, unlike isLoadingVisible, which follows setLoading.
     */
    override fun getShowLoader(): LiveData<Boolean> = Transformations.map(repo.loadStateLiveData) { it == LoadState.LOADING }

    override fun setZomatoLocation(zomatoLocation: ZomatoLocation) {
        // Only emits an event; the repo's pin is not changed here.
        openAddressEvent.value = LocationViewState.LocationSelected(zomatoLocation)
    }

    override fun getSnappingConfig(): LiveData<ZomatoLocation.SnappingConfig> = repo.snappingConfigLiveData.cast()

    override fun getNetworkErrorEvent() = networkErrorEvent

    override fun refreshState() {
        refreshEvent.value = null
    }

    override fun getOpenAddressEvent() = openAddressEvent

    override fun getActionClickEvent() = actionClickEvent

    /** "Use current location" moves the pin to the GPS fix; other actions go to the screen. */
    override fun onActionClicked(actionData: ActionItemData?) {
        // A null action is ignored.
        actionData ?: return
        // Only the current-location action type is handled by the repo; every other action is
        // posted for the screen to handle.
        if (actionData.actionType == ConfirmLocationRepo.ACTION_CURRENT_LOCATION) repo.requestCurrentLocation()
        else actionClickEvent.value = actionData
    }
}
