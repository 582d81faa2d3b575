/*
 * Keeps the confirm-location screen's state and hands it to the view as LiveData. All of it is set
 * through value, so every call has to come on the main thread. start shows loading and posts a
 * LocationSnapTask; loadLocationDetails then picks the pin's starting point, and resolve asks the
 * server what lies there. Only the newest lookup's answer is kept. It is published in
 * latLngResponseLD for handleLocationResponse, which either applies it through setLocation or
 * holds it when its city differs. confirmLocation saves the pin and passes the answer to the save
 * callbacks.
 */
package com.zomato.library.locations.address.v2.repo

import android.content.Context
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.application.zomato.app.ZomatoApp
import com.zomato.android.locationkit.data.HeaderInfo
import com.zomato.android.locationkit.data.LocationFromLatLngResponse
import com.zomato.android.locationkit.data.LocationMapFooter
import com.zomato.android.locationkit.data.MessageData
import com.zomato.android.locationkit.data.POIData
import com.zomato.android.locationkit.data.PinLocationInfo
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.LocationKitManager
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.ZomatoLocationDataMapper
import com.zomato.commons.ZLatLng
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.LoadState
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.models.AddressTag
import com.zomato.library.locations.address.v2.models.AddressTagField
import com.zomato.library.locations.address.v2.models.PredictedAddressResponse
import com.zomato.library.locations.address.v2.models.SaveLocationResponse
import com.zomato.library.locations.address.v2.models.SearchBarConfig
import com.zomato.library.locations.address.v2.network.LocationSearchEvent
import com.zomato.library.locations.address.v2.network.SaveLocationCallback
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.fragment.UpdateLocationPromptFragment
import com.zomato.library.locations.network.LocationsApi
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import retrofit2.Call
import retrofit2.Response

/**
 * The confirm-location screen's data: where the pin starts (the address being edited, the location
 * handed in, the GPS fix, or else the server's predicted address), the address the server resolves under it, and saving it.
 */
class ConfirmLocationRepo(
    override val initModel: ConfirmLocationFragment.InitModel,
    private val api: LocationsApi,
) : ConfirmLocationContract {

    /**
     * Runs posted location work on the main thread; cancelLocationUpdates clears everything posted
     * here.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set in the edit flow. It is dropped once the user asks for the current location, so a later
     * confirm saves a plain location.
     */
    private var selectedAddress: UserAddress? = initModel.getStarterConfig().address
    /**
     * The location handed in. From then on it holds whatever setLocation last applied, or null
     * after resetAddress.
     */
    private var selectedLocation: ZomatoLocation? = initModel.getLocation()
    /** A resolved location in another city, waiting for the user to accept the change. */
    private var pendingLocation: ZomatoLocation? = null
    private var newAddress: Boolean? = null
    /** Counts address lookups; only the latest one's answer is applied. */
    private var resolveRequest = 0
    /** A first-load lookup is waiting: the lookup that replaces it finishes the first load. */
    private var firstLoadPending = false

    var savedLocation: ZomatoLocation? = null
    var addressResultModel: AddressResultModel? = null
    var predictionRequest: Call<PredictedAddressResponse>? = null
    /**
     * Set on each confirm to REQUEST_TYPE_ADDRESS or REQUEST_TYPE_LOCATION, according to whether
     * an address is selected.
     */
    var requestType = REQUEST_TYPE_LOCATION
    var snappingEnabled = true

    val saveLoadStateLD = MutableLiveData<LoadState?>()
    val loadStateLD = MutableLiveData<LoadState?>()
    val snappingConfigLD = MutableLiveData<ZomatoLocation.SnappingConfig?>()
    val isPredictedLD = MutableLiveData<Boolean?>()
    /** The server's answer for the pin's point, before the view model applies it. */
    val latLngResponseLD = MutableLiveData<LocationFromLatLngResponse?>()

    private val headerDataLD = MutableLiveData<TextData?>()
    private val buttonLD = MutableLiveData<ButtonData?>()
    private val footerVisibleLD = MutableLiveData<Boolean?>()
    private val markerDrawableLD = MutableLiveData<Int?>()
    private val messageLD = MutableLiveData<MessageData?>()
    private val errorMessageLD = MutableLiveData<MessageData?>()
    private val poiListLD = MutableLiveData<List<POIData?>?>()
    private val headerInfoLD = MutableLiveData<HeaderInfo?>()
    private val mapFooterLD = MutableLiveData<LocationMapFooter?>()
    private val centerLatLngLD = MutableLiveData<ZLatLng?>()
    private val targetLatLngLD = MutableLiveData<ZLatLng?>()
    /**
     * The search bar starts visible with a default hint.
     */
    private val searchBarConfigLD = MutableLiveData<SearchBarConfig?>(SearchBarConfig("Search for an area or address", true))
    private val promptInitModelLD = MutableLiveData<UpdateLocationPromptFragment.LocationPromptInitModel?>()

    override val snappingConfigLiveData: LiveData<ZomatoLocation.SnappingConfig?> get() = snappingConfigLD
    override val locationTextLiveData = MutableLiveData<Any>()
    /**
     * Three fixed tags, none selected at first.
     */
    override val addressTagFields = listOf(AddressTagField("Save address as", listOf(AddressTag("home", "Home"), AddressTag("work", "Work"), AddressTag("other", "Other"))))
    override val tagSelectionLiveData = MutableLiveData<Any>()
    override val selectedTagLiveData = MutableLiveData<Any>()
    override val editTextLiveData = MutableLiveData<Any>()
    override val searchTextLiveData = MutableLiveData<Any>()
    override val searchFieldLiveData = MutableLiveData<Any>()
    override val headerData: LiveData<TextData?> get() = headerDataLD
    override val buttonLiveData: LiveData<ButtonData?> get() = buttonLD
    override val footerVisibleLiveData: LiveData<Boolean?> get() = footerVisibleLD
    override val markerDrawableLiveData: LiveData<Int?> get() = markerDrawableLD
    /**
     * Empty when the starter config has no source.
     */
    override val locationSource: String get() = initModel.getStarterConfig().source?.source.orEmpty()
    override val actionItem: ActionItemData? = ActionItemData(ACTION_CURRENT_LOCATION)
    override val actionButton: ButtonData? = ButtonData("Use current location", actionItem)
    override val addressResult: AddressResultModel? get() = addressResultModel
    override val pinLiveData = MutableLiveData<Any>()
    override val saveButtonLiveData = MutableLiveData<Any>()
    override val enableSaveLiveData = MutableLiveData<Any>()
    override val saveEnabledLiveData = MutableLiveData<Any>()
    override val loadStateLiveData: MutableLiveData<LoadState?> get() = loadStateLD
    override val progressLiveData = MutableLiveData<Any>()
    override val backEvent = SingleLiveEvent<Void?>()
    override val retryEvent = SingleLiveEvent<Void?>()
    override val actionEvent = SingleLiveEvent<ActionItemData?>()
    override val tagLiveData = MutableLiveData<Any>()
    override val messageLiveData: LiveData<MessageData?> get() = messageLD
    override val errorMessageLiveData: LiveData<MessageData?> get() = errorMessageLD
    override val dialogLiveData = MutableLiveData<Any>()
    override val eventLiveData = SingleLiveEvent<LocationSearchEvent?>()
    override val suggestionsLiveData = MutableLiveData<Any>()
    override val poiListLiveData: LiveData<List<POIData?>?> get() = poiListLD
    override val headerInfoLiveData: LiveData<HeaderInfo?> get() = headerInfoLD
    override val mapFooterLiveData: LiveData<LocationMapFooter?> get() = mapFooterLD
    override val mapLoadingLiveData = MutableLiveData<Any>()
    override val mapMarkerLiveData = MutableLiveData<Any>()
    override val centerLatLngLiveData: LiveData<ZLatLng?> get() = centerLatLngLD
    override val targetLatLngLiveData: LiveData<ZLatLng?> get() = targetLatLngLD
    override val searchBarConfig: LiveData<SearchBarConfig?> get() = searchBarConfigLD
    override val pinLocationLiveData = MutableLiveData<Any>()
    override val promptInitModelLiveData: LiveData<UpdateLocationPromptFragment.LocationPromptInitModel?> get() = promptInitModelLD
    /**
     * Only refreshCurrentLocation sets it, so it stays null until that is called.
     */
    override var currentLocation: ZomatoLocation? = null
        private set

    fun getHandler() = handler
    fun getSelectedAddress() = selectedAddress
    fun getSelectedLocation() = selectedLocation
    fun isSnappingEnabled() = snappingEnabled

    /** Starts loading: the GPS snapping check runs first, then the pin's address is loaded. */
    fun start() {
        loadStateLD.value = LoadState.LOADING
        setHeaderText(initModel.getStarterConfig().title ?: "Select delivery location")
        // The pin shows the handed-in location, possibly null, before any lookup answers.
        pinLiveData.value = selectedLocation
        updateButton()
        // Posted rather than run here, so start returns first and the task can still be dropped by
        // cancelLocationUpdates.
        handler.post(LocationSnapTask(this, LocationSnapTask.TYPE_SNAP))
    }

    /** Reads the device's last fix into the location kit. */
    fun refreshCurrentLocation() {
        val manager = ZomatoApp.instance.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Without location permission getLastKnownLocation throws SecurityException, which is
        // treated as no fix.
        val fix = try {
            manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        } catch (e: SecurityException) {
            null
        }
        // A missing fix leaves the kit's stored last location as it is, so currentLocation may
        // come from an older fix.
        if (fix != null) LocationKitManager.getInstance().locationData.lastLocation = fix
        // Only latitude and longitude are carried over; name, address and city stay null until the
        // server resolves the point.
        currentLocation = LocationKitManager.getInstance().locationData.lastLocation?.let {
            ZomatoLocation(null, null, null, it.latitude, it.longitude)
        }
    }

    /** Stops waiting for a location: the posted location work is dropped. */
    fun cancelLocationUpdates() = handler.removeCallbacksAndMessages(null)

    /** No location came in time: the load fails. */
    fun onLocationRequestTimeout() = LocationSnapTask(this, LocationSnapTask.TYPE_FAILED).run()

    /** Puts the pin on the starting point and asks the server what is there. */
    fun loadLocationDetails() {
        // The selected address comes first, then the handed-in location, then the GPS location.
        // With none of them, the server's prediction is asked for.
        val start = selectedAddress?.let { ZomatoLocationDataMapper.fromUserAddress(it) } ?: selectedLocation ?: currentLocation
        if (start == null) {
            requestPredictedAddress()
            return
        }
        // Only the map moves here; the pin's location is set when the server's answer is applied.
        updateLocation(start.latLng, null, false)
        // Resolved as the first load, so a failure of this lookup fails the screen.
        resolve(start.latLng, true)
    }

    /** With no point to start from, the server's predicted address places the first pin. */
    private fun requestPredictedAddress() {
        val callback = PredictedAddressCallback(this)
        predictionRequest = api.getPredictedAddress().also {
            it.enqueue(object : APICallback<PredictedAddressResponse>() {
                override fun onResponseImpl(call: Call<PredictedAddressResponse>, response: Response<PredictedAddressResponse>) {
                    // A null body is passed on as a failure.
                    response.body()?.let { body -> callback.onSuccess(body) } ?: callback.onFailure(Throwable("Invalid API response"))
                }

                override fun onFailureImpl(call: Call<PredictedAddressResponse>, t: Throwable) = callback.onFailure(t)
            })
        }
    }

    private fun resolve(latLng: ZLatLng, firstLoad: Boolean) {
        setLoading(true)
        // Each lookup takes the next number, and an answer whose number is no longer the latest is
        // ignored. With lookups 1 and 2 in flight, the answer to 1 is dropped even if it arrives
        // last.
        val request = ++resolveRequest
        // A lookup that replaces a waiting first-load lookup inherits its first-load role. This
        // way the first load still ends in LOADED or FAILED when the map was dragged in the
        // meantime.
        val first = firstLoad || firstLoadPending
        firstLoadPending = first
        api.resolveLocation(latLng.latitude, latLng.longitude).enqueue(object : APICallback<LocationFromLatLngResponse>() {
            override fun onResponseImpl(call: Call<LocationFromLatLngResponse>, response: Response<LocationFromLatLngResponse>) {
                // A stale answer leaves loading and the pending flag to the newer lookup.
                if (request != resolveRequest) return
                firstLoadPending = false
                setLoading(false)
                val body = response.body()
                // An answer without a location is handled as a failure.
                if (body?.location == null) return onFailureImpl(call, Throwable("Invalid API response"))
                latLngResponseLD.value = body
                // Also lifts a FAILED load state: when a later lookup succeeds after it was set,
                // the screen becomes LOADED.
                if (first || loadStateLD.value == LoadState.FAILED) loadStateLD.value = LoadState.LOADED
            }

            override fun onFailureImpl(call: Call<LocationFromLatLngResponse>, t: Throwable) {
                if (request != resolveRequest) return
                firstLoadPending = false
                setLoading(false)
                messageLD.value = MessageData("Could not load the address", t.message)
                // Only a first-load failure fails the screen; later failures just show the
                // message.
                if (first) LocationSnapTask(this@ConfirmLocationRepo, LocationSnapTask.TYPE_FAILED).run()
            }
        })
    }

    fun clearSearchState() {
        searchTextLiveData.value = ""
    }

    /** Moves the map to the point; a location given with it becomes the pin's location. */
    fun updateLocation(latLng: ZLatLng, location: ZomatoLocation?, fromPrediction: Boolean) {
        targetLatLngLD.value = latLng
        location?.let { setLocation(it) }
        isPredictedLD.value = fromPrediction
    }

    fun updateFooter() {
        val location = selectedLocation
        // With a location named Indiranagar the footer reads "Delivering to Indiranagar"; a null
        // name gives "Delivering to " with nothing after it.
        mapFooterLD.value = LocationMapFooter(if (location == null) "Move the pin to your location" else "Delivering to ${location.name.orEmpty()}")
    }

    /** The confirm button, and the map's button that saves the pin as an address, are enabled once the pin has a location. */
    fun updateButton() {
        // isActionDisabled is 1 without a location and 0 with one, and the save button copies the
        // same value.
        buttonLD.value = ButtonData("Confirm location", isActionDisabled = if (selectedLocation == null) 1 else 0)
        saveButtonLiveData.value = ButtonData("Save as address", isActionDisabled = buttonLD.value?.isActionDisabled)
    }

    override fun setHeaderText(text: String) {
        headerDataLD.value = TextData(text)
        locationTextLiveData.value = text
    }

    /**
     * Applies the server's answer for the pin. A location in another city than the app's waits for
     * the user to accept the change.
     */
    override fun handleLocationResponse(data: LocationFromLatLngResponse?) {
        // A null answer, or one without a location, changes nothing.
        val location = data?.location ?: return
        val appCity = LocationKitManager.getInstance().locationData.selectedLocation?.city
        // Both cities must be known to count as a change; if either is null, the location is
        // applied at once. With the app in city A and an answer in city B, the location waits and
        // the dialog gets the pair (B, A).
        if (appCity != null && location.city != null && appCity != location.city) {
            pendingLocation = location
            setAddressPair(Pair(location.city, appCity))
            return
        }
        setLocation(location)
    }

    /** The user accepted the other city: its location becomes the pin's. */
    fun acceptPendingLocation() {
        // Does nothing when no change is waiting.
        pendingLocation?.let { setLocation(it) }
        pendingLocation = null
    }

    /** The user refused the other city: the map goes back to the last accepted location. */
    fun rejectPendingLocation() {
        pendingLocation = null
        // Only the map moves back; the pin keeps the last accepted location and its texts.
        selectedLocation?.let { targetLatLngLD.value = it.latLng }
    }

    override fun updateAddress(title: String, subtitle: String) = updatePinInfo(PinLocationInfo(title, subtitle))

    override fun resetAddress() {
        // With no location, the buttons turn disabled and the footer asks the user to move the
        // pin.
        selectedLocation = null
        updatePinInfo(null)
        updateButton()
        updateFooter()
    }

    /** Saves the pin's location; a selected address is saved as that address. */
    override fun confirmLocation() {
        // Nothing is saved until the pin has a location.
        val location = selectedLocation ?: return
        requestType = if (selectedAddress != null) REQUEST_TYPE_ADDRESS else REQUEST_TYPE_LOCATION
        saveLoadStateLD.value = LoadState.LOADING
        // The marker hides while the save is in progress.
        mapMarkerLiveData.value = false
        val callback = SaveLocationCallback(LocationResultCallback(this))
        // The server's saved location (its id, name and address) becomes the pin's, which the result reads.
        api.saveLocation(location.latLng.latitude, location.latLng.longitude, selectedAddress?.id, location.name, location.address)
            .enqueue(object : APICallback<SaveLocationResponse>() {
                override fun onResponseImpl(call: Call<SaveLocationResponse>, response: Response<SaveLocationResponse>) {
                    // If the answer has no location, the pin keeps the one it had.
                    response.body()?.getLocation()?.let { selectedLocation = it }
                    callback.onResponseImpl(call, response)
                }

                override fun onFailureImpl(call: Call<SaveLocationResponse>, t: Throwable) = callback.onFailureImpl(call, t)
            })
    }

    /**
     * An unanswered city change counts as a pending change.
     */
    override fun hasPendingChanges() = pendingLocation != null

    /**
     * Reads the starter config, not selectedAddress, so it stays true after the user switches to
     * the current location.
     */
    override fun isEditFlow() = initModel.getStarterConfig().address != null

    override fun requestCurrentLocation() {
        refreshCurrentLocation()
        // With no GPS or stored location, nothing happens. Otherwise the selected address is
        // dropped and the new point is resolved like a drag, not a first load.
        currentLocation?.let {
            selectedAddress = null
            updateLocation(it.latLng, null, false)
            resolve(it.latLng, false)
        }
    }

    override fun saveAddress() = confirmLocation()

    /**
     * Same lookup as when the map comes to rest.
     */
    override fun refreshAddress() = fetchAddressForCenter()

    override fun setNewAddressFlag(newAddressFlag: Boolean?) {
        newAddress = newAddressFlag
    }

    override fun setPrimaryButton(primaryButton: ButtonData?) {
        buttonLD.value = primaryButton
    }

    override fun setSecondaryButton(secondaryButton: ButtonData?) {
        saveButtonLiveData.value = secondaryButton
    }

    override fun setSearchText(text: String) {
        searchTextLiveData.value = text
    }

    override fun moveMapTo(latLng: ZLatLng) {
        targetLatLngLD.value = latLng
    }

    override fun showLocationPrompt() {
        // The prompt's text is the selected location's address, which may be null.
        promptInitModelLD.value = UpdateLocationPromptFragment.LocationPromptInitModel("Is this your location?", selectedLocation?.address)
    }

    override fun selectTag(tag: AddressTag, editActionRequired: Boolean) {
        selectedTagLiveData.value = tag
        // When editing is required, the edit field is filled with the tag's title.
        if (editActionRequired) editTextLiveData.value = tag.title
    }

    /**
     * The same starter config is returned whether or not the call comes from search.
     */
    override fun getSearchStarterConfig(isFromSearch: Boolean): LocationSearchActivityStarterConfig = initModel.getStarterConfig()

    override fun setLoading(loading: Boolean) {
        // While loading, the map's loader and the progress show and the marker hides; afterwards
        // the reverse.
        mapLoadingLiveData.value = loading
        progressLiveData.value = loading
        mapMarkerLiveData.value = !loading
    }

    override fun setMapFooter(mapMessage: LocationMapFooter) {
        mapFooterLD.value = mapMessage
    }

    override fun updatePinInfo(pinLocationInfo: PinLocationInfo?) {
        pinLocationLiveData.value = pinLocationInfo
    }

    override fun updateAddressFields(zomatoAddress: String, addressLine1: String, addressLine2: Boolean) {
        // With addressLine2 true, addressLine1 comes first: "Flat 4" and "MG Road" give "Flat 4,
        // MG Road".
        editTextLiveData.value = if (addressLine2) "$addressLine1, $zomatoAddress" else zomatoAddress
    }

    /** The map came to rest: the address under its centre is loaded. */
    override fun fetchAddressForCenter() {
        // Nothing is resolved until setCenter has given the map a centre.
        val center = centerLatLngLD.value ?: return
        resolve(center, false)
    }

    /** The map's centre after a drag. */
    fun setCenter(latLng: ZLatLng) {
        centerLatLngLD.value = latLng
    }

    override fun showPrompt(prompt: ZomatoLocation.LocationPrompt?) {
        // A null prompt clears the prompt model.
        promptInitModelLD.value = prompt?.let { UpdateLocationPromptFragment.LocationPromptInitModel(it.title, it.message) }
    }

    override fun setSubtitle(subtitle: String) {
        headerInfoLD.value = HeaderInfo(subtitle)
    }

    override fun setLocation(location: ZomatoLocation) {
        selectedLocation = location
        pinLiveData.value = location
        // The subtitle falls back from the address to the city, then to an empty string.
        updateAddress(location.name.orEmpty(), location.address ?: location.city.orEmpty())
        updateFooter()
        updateButton()
    }

    override fun dismiss() {
        // The back event carries no payload; observers react only to its firing.
        backEvent.value = null
    }

    override fun openSearch() {
        eventLiveData.value = LocationSearchEvent(EVENT_OPEN_SEARCH)
    }

    override fun clearSearch() {
        searchTextLiveData.value = ""
        searchFieldLiveData.value = true
    }

    override fun setAddressPair(addressPair: Pair<String, String>) {
        // From handleLocationResponse the pair is (resolved city, app city).
        dialogLiveData.value = addressPair
    }

    companion object {
        /**
         * Values stored in requestType by confirmLocation.
         */
        const val REQUEST_TYPE_ADDRESS = 2
        const val REQUEST_TYPE_LOCATION = 4
        const val ACTION_CURRENT_LOCATION = "use_current_location"
        const val EVENT_OPEN_SEARCH = "open_search"
    }
}

