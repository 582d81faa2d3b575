/*
 * Declares the contract for a map-based address picker view model, built from the text source,
 * field, search bar and base interfaces. Views observe LiveData for map state (center, bounds,
 * current position, POIs, header, footer, snapping), for text and buttons, and for loading and
 * error visibility. They react to SingleLiveEvent members for one-shot actions such as dismissing,
 * opening search, opening an address, refreshing, reporting network errors and returning a result.
 * Inputs such as the map center, pin info, footer, search query, loading flag and pin animator
 * come back in through setters.
 */
package com.zomato.library.locations.address.v2.viewmodels

import android.animation.ObjectAnimator
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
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
import com.zomato.library.locations.address.v2.views.AddressSearchBarView
import com.zomato.library.locations.fragment.UpdateLocationPromptFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.map.MapData

interface LocationAddressViewModel :
    AddressTextSource,
    AddressFieldViewModel.AddressFieldInteraction,
    AddressSearchBarView.AddressSearchBarInteraction,
    AddressViewModelBase {
    /**
     * This lets the host turn map dragging on or off, for example while a dialog or an animation
     * is active.
     */
    fun setDragEnabled(enabled: Boolean)

    fun resetMapState()
    fun clearAddress()
    fun onRetry()
    fun refreshData()
    val addressText: LiveData<String>

    /** The tooltip over the pin; cleared while the map moves. */
    val tooltipData: MutableLiveData<TextData?>
    val addressHint: LiveData<String>
    /**
     * Both mediators are star-projected, so observers see that something changed but get no typed
     * value.
     */
    val mediatorState: MediatorLiveData<*>
    val combinedState: MediatorLiveData<*>
    val subtitleText: LiveData<String>
    val titleText: LiveData<TextData>
    val errorMessage: LiveData<MessageData>
    /**
     * These two events are star-projected, so observers treat them as signals and do not read a
     * value from them.
     */
    val currentLocationEvent: SingleLiveEvent<*>
    val dismissEvent: SingleLiveEvent<*>
    /**
     * Each emission carries a pair of strings instead of a single value.
     */
    val selectedLocationEvent: SingleLiveEvent<Pair<String, String>>
    val locationSearchStarter: SingleLiveEvent<LocationSearchActivityStarterConfig>
    val primaryButton: LiveData<ButtonData>
    val secondaryButton: LiveData<ButtonData>
    val tertiaryButton: LiveData<ButtonData>
    val resultEvent: SingleLiveEvent<AddressResultModel>
    /**
     * items is a plain List, not LiveData, so callers read the current contents on demand and are
     * not told when they change.
     */
    val items: List<UniversalRvData>
    val loadState: LiveData<LoadState>
    val searchBarConfig: LiveData<SearchBarConfig>
    /**
     * The map bounds are exposed only as LiveData, so the view applies them when they are set.
     */
    fun getMapBounds(): LiveData<LatLngBounds>
    val messageData: LiveData<MessageData>
    fun submit()
    fun retry()
    fun isResultReady(): Boolean
    /**
     * The response is nullable, so implementations must handle a lookup that produced nothing.
     */
    fun onLocationResolved(it: LocationFromLatLngResponse?)
    fun showCityPair(it: Pair<String, String>)
    val isFormValid: LiveData<Boolean>
    fun showUpdateLocationPrompt()
    fun getLocationPromptModel(): LiveData<UpdateLocationPromptFragment.LocationPromptInitModel>
    /**
     * Submit and search-bar availability are observed as LiveData instead of being queried once,
     * unlike isResultReady.
     */
    fun isSubmitEnabled(): LiveData<Boolean>
    fun isSearchBarVisible(): LiveData<Boolean>
    fun setMapCenter(mapCenter: ZLatLng)
    fun getMapCenter(): LiveData<ZLatLng>
    fun getCurrentLatLng(): LiveData<ZLatLng>
    fun getMapData(): LiveData<MapData>
    /**
     * This accepts null, so the pin info can be cleared as well as set.
     */
    fun setPinLocation(info: PinLocationInfo?)
    fun getPoiList(): LiveData<List<POIData>>
    fun getHeaderInfo(): LiveData<HeaderInfo>
    fun getMapFooter(): LiveData<LocationMapFooter>
    fun setMapFooter(mapFooter: LocationMapFooter)
    /**
     * This returns a value directly, while setTimestamp pushes one in.
     */
    fun getLastUpdateTime(): Long
    fun setTimestamp(it: Long)
    fun getSearchStarterEvent(): SingleLiveEvent<LocationSearchActivityStarterConfig>
    /**
     * The animator is stored through the setter and read back through getPinAnimator, and both
     * sides allow null.
     */
    fun setPinAnimator(animator: ObjectAnimator?)
    fun getPinAnimator(): ObjectAnimator?
    fun onBackPressed(): Boolean
    fun setLoading(it: Boolean)
    fun isLoadingVisible(): LiveData<Boolean>
    fun setSearchQuery(it: String)
    fun dismissDialog()
    fun setButtonData(it: ButtonData?)
    /**
     * These two visibilities are exposed as Int values, not Boolean.
     */
    fun getProgressVisibility(): LiveData<Int>
    fun getErrorVisibility(): LiveData<Int>
    fun refreshAddress()
    /**
     * The event is typed Void, so it carries no payload and only the firing matters.
     */
    fun getRefreshEvent(): SingleLiveEvent<Void>
    fun getShowLoader(): LiveData<Boolean>
    fun setZomatoLocation(zomatoLocation: ZomatoLocation)
    fun getSnappingConfig(): LiveData<ZomatoLocation.SnappingConfig>
    fun getNetworkErrorEvent(): SingleLiveEvent<LocationSearchEvent>
    fun refreshState()
    fun getOpenAddressEvent(): SingleLiveEvent<LocationViewState>
    /**
     * Action clicks arrive as nullable data through onActionClicked but are emitted here as
     * non-null, so an implementation decides what happens with a null action.
     */
    fun getActionClickEvent(): SingleLiveEvent<ActionItemData>
    fun onActionClicked(actionData: ActionItemData?)
}
