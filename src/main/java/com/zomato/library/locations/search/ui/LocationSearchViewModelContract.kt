/*
 * Declares what the location search screens need from their view model: state exposed as LiveData,
 * one-shot signals exposed as SingleLiveEvent, and commands such as search, address selection and
 * location refresh. It extends the recycler helper's InteractionListener, so the same object also
 * receives list interactions. Screens subscribe to the streams and call the commands.
 */
package com.zomato.library.locations.search.ui

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.locationkit.data.LocationFromLatLngResponse
import com.zomato.android.locationkit.data.LocationMapFooter
import com.zomato.android.locationkit.data.MessageData
import com.zomato.android.locationkit.data.PinLocationInfo
import com.zomato.android.locationkit.data.PinnedAddressConfig
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.utils.ResultType
import com.zomato.android.zcommons.recyclerview.RecyclerItemData
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.LoadState
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.models.LocationViewState
import com.zomato.library.locations.address.v2.network.LocationSearchEvent
import com.zomato.library.locations.address.v2.views.ConfirmLocationFragment
import com.zomato.library.locations.search.model.SearchResultData
import com.zomato.library.locations.search.recyclerview.LocationSearchRvHelper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

interface LocationSearchViewModelContract : LocationSearchRvHelper.InteractionListener {
    fun getItemsData(): LiveData<RecyclerItemData>
    fun getHeaderData(): LiveData<TextData?>
    fun getButtonData(): LiveData<ButtonData?>
    /**
     * SingleLiveEvent-typed members carry one-shot signals such as navigation, toasts and closing.
     * They are kept separate from the LiveData state getters.
     */
    val event: SingleLiveEvent<LocationSearchViewModel.Event>
    fun getAddressFormEvent(): SingleLiveEvent<LocationViewState>
    fun getActionEvent(): SingleLiveEvent<ActionItemData?>
    fun getMapFooter(): LiveData<LocationMapFooter?>
    /**
     * This is returned as MutableLiveData, so callers can write the query directly as well as
     * through updateSearchQuery.
     */
    fun getSearchQueryLiveData(): MutableLiveData<String>
    fun updateLocation(location: Location?, fromLocationOrNetworkChangeReceiver: Boolean)
    fun onAddressSelected(result: AddressResultModel)
    fun setHeaderText(text: String)
    fun getConfirmLocationEvent(): SingleLiveEvent<ConfirmLocationFragment.InitModel>
    /**
     * Both the pair and its Location are nullable. Observers must handle an emission with no pair
     * and a pair with no location.
     */
    fun getConfirmLocationWithLocationEvent(): SingleLiveEvent<Pair<ConfirmLocationFragment.InitModel, Location?>?>
    fun getLatLngResponse(): LiveData<LocationFromLatLngResponse>
    fun getMessageData(): LiveData<MessageData>
    fun getErrorMessageData(): LiveData<MessageData?>
    /**
     * Pairs the chosen location with a ResultType. The pair itself and each of its elements may be
     * null.
     */
    val locationResultEvent: SingleLiveEvent<Pair<ZomatoLocation?, ResultType?>?>

    fun setAddressRequestCallback(request: LocationSearchEvent?)
    fun getShowLoaderEvent(): SingleLiveEvent<Boolean?>
    fun getSearchResultEvent(): SingleLiveEvent<SearchResultData?>
    fun getPinLocationInfo(): LiveData<PinLocationInfo?>
    fun getLoaderVisibility(): MutableLiveData<Boolean>
    /**
     * Emits Void?, so observers react to the emission itself and not to any value.
     */
    fun getCloseEvent(): SingleLiveEvent<Void?>
    fun getLocationTitles(): LiveData<Pair<String?, String?>?>
    val snackbarEvent: SingleLiveEvent<String?>
    /**
     * Has the same shape as locationResultEvent, but pairs an AddressResultModel with a
     * ResultType.
     */
    val selectedAddressResult: SingleLiveEvent<Pair<AddressResultModel?, ResultType?>?>
    fun getNavigationEvent(): SingleLiveEvent<LocationSearchViewModel.NavigationData?>
    fun getRetryEvent(): SingleLiveEvent<Boolean?>
    fun setAddressFormEnabled(shouldResult: Boolean)
    fun getScrollEvent(): SingleLiveEvent<Int?>
    fun getToastEvent(): SingleLiveEvent<String?>
    val sessionId: String
    val pinnedAddressConfig: PinnedAddressConfig?
    fun dismissKeyboard()
    /**
     * Each emission pairs an Int with a LoadState. onLoadStateChanged takes the same two values in
     * the opposite order.
     */
    fun getPageLoadState(): LiveData<Pair<Int, LoadState>>
    /**
     * Both combined streams are typed MediatorLiveData<*>, so observers must cast the emitted
     * values themselves.
     */
    fun getCombinedState(): MediatorLiveData<*>
    fun getCombinedData(): MediatorLiveData<*>
    fun isLoading(): Boolean
    /**
     * getCurrentPosition and getLastPosition return Int?, so a missing position is null and not a
     * sentinel number.
     */
    fun getCurrentPosition(): Int?
    fun onLoadStateChanged(state: LoadState, type: Int)
    fun refreshLocation()
    fun selectAddress(address: UserAddress)
    fun clearAddresses()
    fun getSourceTag(): String
    fun isSearchActive(): Boolean
    fun fetchData()
    fun getSearchText(): String
    /**
     * This accepts null, while getSearchText always returns a non-null String.
     */
    fun updateSearchQuery(query: String?)
    fun getLastPosition(): Int?
    fun clearSearch()

    fun isAddressFormEnabled(): Boolean
    fun getSelectedLocationEvent(): SingleLiveEvent<ZomatoLocation?>
    fun getStateChangeEvent(): SingleLiveEvent<Boolean?>
}
