/*
 * Declares, with no code, what a confirm-location screen holder must expose. This covers
 * observable map, address, search, tag, button and message state, one-shot events for back, retry,
 * actions and search, and commands that move the map, edit or save the address, and drive search
 * and prompts. Read-only state is typed LiveData with a nullable payload, while many writable
 * holders are MutableLiveData<Any>, so observers must cast what they receive. Call order and
 * threading are left to whoever implements it.
 */
package com.zomato.library.locations.address.v2.repo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
import com.zomato.library.locations.address.v2.models.AddressTag
import com.zomato.library.locations.address.v2.models.AddressTagField
import com.zomato.library.locations.address.v2.models.SearchBarConfig
import com.zomato.library.locations.address.v2.network.LocationSearchEvent
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.fragment.UpdateLocationPromptFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

interface ConfirmLocationContract {
    val snappingConfigLiveData: LiveData<ZomatoLocation.SnappingConfig?>
    /**
     * Like every member typed MutableLiveData<Any>, this lets any holder of the contract post a
     * value of any type, and nothing in the contract checks which type arrives.
     */
    val locationTextLiveData: MutableLiveData<Any>
    val addressTagFields: List<AddressTagField>
    val tagSelectionLiveData: MutableLiveData<Any>
    val selectedTagLiveData: MutableLiveData<Any>
    val editTextLiveData: MutableLiveData<Any>
    val searchTextLiveData: MutableLiveData<Any>
    val searchFieldLiveData: MutableLiveData<Any>
    /**
     * The typed LiveData members all carry nullable payloads, so observers must handle null
     * values.
     */
    val headerData: LiveData<TextData?>
    val buttonLiveData: LiveData<ButtonData?>
    val footerVisibleLiveData: LiveData<Boolean?>
    val markerDrawableLiveData: LiveData<Int?>
    /**
     * initModel is declared non-null, unlike currentLocation, addressResult, actionItem and
     * actionButton, which may be null.
     */
    val initModel: ConfirmLocationFragment.InitModel

    fun setHeaderText(text: String)
    fun handleLocationResponse(data: LocationFromLatLngResponse?)
    fun updateAddress(title: String, subtitle: String)
    fun resetAddress()
    fun confirmLocation()
    /**
     * hasPendingChanges and isEditFlow are the only Boolean queries; the other functions return
     * Unit apart from getSearchStarterConfig.
     */
    fun hasPendingChanges(): Boolean
    fun isEditFlow(): Boolean
    fun requestCurrentLocation()
    fun saveAddress()
    fun refreshAddress()
    /**
     * setNewAddressFlag, setPrimaryButton and setSecondaryButton accept null, while setHeaderText,
     * setSearchText and setSubtitle take non-null strings.
     */
    fun setNewAddressFlag(newAddressFlag: Boolean?)
    fun setPrimaryButton(primaryButton: ButtonData?)
    fun setSecondaryButton(secondaryButton: ButtonData?)
    fun setSearchText(text: String)
    fun moveMapTo(latLng: ZLatLng)
    fun showLocationPrompt()
    fun selectTag(tag: AddressTag, editActionRequired: Boolean)
    /**
     * Must return a non-null starter config for either value of isFromSearch.
     */
    fun getSearchStarterConfig(isFromSearch: Boolean): LocationSearchActivityStarterConfig
    val locationSource: String
    val actionItem: ActionItemData?
    val actionButton: ButtonData?
    val addressResult: AddressResultModel?
    val pinLiveData: MutableLiveData<Any>
    val saveButtonLiveData: MutableLiveData<Any>
    val enableSaveLiveData: MutableLiveData<Any>
    val saveEnabledLiveData: MutableLiveData<Any>
    val loadStateLiveData: LiveData<LoadState?>
    val progressLiveData: MutableLiveData<Any>
    /**
     * The back and retry events carry Void?, so observers can act only on the fact that they
     * fired, not on any value.
     */
    val backEvent: SingleLiveEvent<Void?>
    val retryEvent: SingleLiveEvent<Void?>
    /**
     * Unlike the back and retry events, actionEvent carries a nullable ActionItemData payload.
     */
    val actionEvent: SingleLiveEvent<ActionItemData?>
    val tagLiveData: MutableLiveData<Any>
    val messageLiveData: LiveData<MessageData?>
    val errorMessageLiveData: LiveData<MessageData?>
    val dialogLiveData: MutableLiveData<Any>
    val eventLiveData: SingleLiveEvent<LocationSearchEvent?>
    val suggestionsLiveData: MutableLiveData<Any>
    val poiListLiveData: LiveData<List<POIData?>?>
    val headerInfoLiveData: LiveData<HeaderInfo?>
    val mapFooterLiveData: LiveData<LocationMapFooter?>
    val mapLoadingLiveData: MutableLiveData<Any>
    val mapMarkerLiveData: MutableLiveData<Any>
    val centerLatLngLiveData: LiveData<ZLatLng?>
    val targetLatLngLiveData: LiveData<ZLatLng?>
    val searchBarConfig: LiveData<SearchBarConfig?>
    val pinLocationLiveData: MutableLiveData<Any>
    /**
     * Holds the nullable init model used to build the update-location prompt fragment.
     */
    val promptInitModelLiveData: LiveData<UpdateLocationPromptFragment.LocationPromptInitModel?>
    val currentLocation: ZomatoLocation?
    fun setLoading(loading: Boolean)
    fun setMapFooter(mapMessage: LocationMapFooter)
    fun updatePinInfo(pinLocationInfo: PinLocationInfo?)
    fun updateAddressFields(zomatoAddress: String, addressLine1: String, addressLine2: Boolean)
    fun fetchAddressForCenter()
    /**
     * Accepts a null prompt, unlike setLocation and moveMapTo, whose arguments are non-null.
     */
    fun showPrompt(prompt: ZomatoLocation.LocationPrompt?)
    fun setSubtitle(subtitle: String)
    fun setLocation(location: ZomatoLocation)
    fun dismiss()
    fun openSearch()
    fun clearSearch()
    fun setAddressPair(addressPair: Pair<String, String>)
}
