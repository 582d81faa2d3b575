/*
 * Declares the contract a search-screen view model must meet by merging the field, search bar,
 * map, form field and action callback interfaces and adding its own state. Views observe the
 * LiveData members and send user input back through the inherited callbacks and the setters. They
 * consume the SingleLiveEvent members for one-shot work such as dismissing, starting a search,
 * showing a dialog or returning a result. Plain properties such as the colors, currentAddress and
 * pinAnimator are read directly rather than observed.
 */
package com.zomato.library.locations.address.v2.viewmodels

import android.animation.ObjectAnimator
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.zcommons.viewModels.BaseCommonsViewModel
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.views.AddressMapListener
import com.zomato.library.locations.address.v2.views.AddressSearchBarView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionCallback
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.organisms.snippets.formfieldtype2.ZFormFieldType2VH

/**
 * ViewModel contract for the address search screen.
 */
interface AddressSearchViewModel :
    AddressTextSource,
    AddressFieldViewModel.AddressFieldInteraction,
    AddressViewModelBase,
    AddressSearchBarView.AddressSearchBarInteraction,
    AddressMapListener,
    BaseCommonsViewModel,
    ZFormFieldType2VH.Interaction,
    ActionCallback {
    /**
     * Both mediators are star-projected, so callers of this contract can observe changes but
     * cannot rely on the value type.
     */
    val combinedState: MediatorLiveData<*>

    val mediatorState: MediatorLiveData<*>

    val itemsLiveData: LiveData<List<UniversalRvData>>

    val headerItem: LiveData<UniversalRvData?>

    val pageIndex: LiveData<Int>

    val isVisible: LiveData<Boolean>

    /**
     * This is exposed as MutableLiveData, unlike hintText and subtitleText, so the view can write
     * edits straight back into it.
     */
    val editableText: MutableLiveData<String?>

    val actionButton: LiveData<ButtonData?>

    /**
     * primaryButton is a SingleLiveEvent, unlike actionButton, so each emitted ButtonData is
     * handled as a one-off event instead of being held as state.
     */
    val primaryButton: SingleLiveEvent<ButtonData>

    /**
     * These colors are plain nullable values, not LiveData, so a view reads them once and a later
     * change is not pushed to it.
     */
    val backgroundColor: ColorData?
    val iconColor: ColorData?
    val textColor: ColorData?

    val mutableState: MutableLiveData<*>

    val resolveClickAction: LiveData<ActionItemData?>

    val selectedIndex: LiveData<Int>

    val hintText: LiveData<String?>

    val subtitleText: LiveData<String?>

    fun isFormComplete(): Boolean

    fun isResultReady(): Boolean

    fun setHintText(hint: String)

    fun setFormField(field: FormFieldDataType2?)

    /**
     * searchConfig is the observable form of the search configuration, while
     * getSearchStarterConfig returns a non-null value directly.
     */
    val searchConfig: LiveData<LocationSearchActivityStarterConfig?>

    val currentAddress: String?

    fun clearSelection()

    fun clear()

    fun getSearchStarterConfig(): LocationSearchActivityStarterConfig

    fun getDismissEvent(): SingleLiveEvent<Boolean?>

    fun getSearchStarterEvent(): SingleLiveEvent<LocationSearchActivityStarterConfig?>

    fun getShowDialogEvent(): SingleLiveEvent<*>

    fun setSearchEnabled(enabled: Boolean)

    /**
     * This is read back through the property after setPinAnimator stores it, and the property may
     * be null.
     */
    val pinAnimator: ObjectAnimator?

    fun setPinAnimator(animator: ObjectAnimator?)

    fun setTimestamp(it: Long)

    fun getIsRefreshing(): LiveData<Boolean?>

    fun handleRefreshEvent()

    fun refreshData()

    fun onRetry()

    fun onBackPressed(): Boolean

    /**
     * Both the input and the field's editability are passed in, so the result may differ for the
     * same text when the field is editable and when it is not.
     */
    fun validateInput(
        input: String?,
        isFieldEditable: Boolean,
    ): Boolean

    /**
     * The result is delivered through a one-shot event, so each AddressResultModel reaches an
     * observer once.
     */
    fun getResultEvent(): SingleLiveEvent<AddressResultModel>

    fun setCurrentLocation(currentLocation: Location)
}
