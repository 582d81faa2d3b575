/*
 * Drives the address form. Four FormFieldDataType2 fields (alias and address required, landmark
 * and phone optional) are shown as a list with a separator and a contact block; they are loaded
 * from the server when an existing address is edited and are sent to LocationsApi.saveAddress on
 * save. Edits from the screen go through onFieldEdited, which stores the text and posts the field
 * id on mutableState; combinedState listens to mutableState and recomputes whether every required
 * field is filled. Loading and saving share the refreshing flag: it is set true before a request
 * and false on the response or failure. A successful save posts an AddressResultModel on
 * resultEvent and then a dismiss with true.
 */
package com.zomato.library.locations.address.v2.viewmodels

import android.animation.ObjectAnimator
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.android.locationkit.data.ExpandedContactDetailsConfig
import com.zomato.android.locationkit.data.LocationContactDetails
import com.zomato.android.locationkit.data.UserAddress
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.android.locationkit.utils.LocationSearchSource
import com.zomato.android.locationkit.utils.ZomatoLocationDataMapper
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.retrofit.APICallback
import com.zomato.library.locations.address.init.AddressFormInitModel
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.SavedLocationType
import com.zomato.library.locations.network.LocationsApi
import com.zomato.library.locations.network.SaveAddressResponse
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.organisms.separator.separatoritem.SeparatorItemData
import okhttp3.ResponseBody
import okhttp3.Request
import retrofit2.Call
import retrofit2.Response

/**
 * The address form's view model: its fields (save-as, address, landmark, receiver's phone), which
 * must be filled, and saving the address to the address server.
 */
class SaveAddressViewModel(val initModel: AddressFormInitModel, private val api: LocationsApi) : ViewModel(), AddressSearchViewModel {

    /**
     * Required, so save() and isFormComplete() reject it while it is blank. It starts empty and is
     * filled only from an edited address.
     */
    private val alias = FormFieldDataType2(FIELD_ALIAS, "Save address as", isRequired = true)
    /**
     * Prefilled from the init model's location address, so a new address can be complete with only
     * the alias typed.
     */
    private val address = FormFieldDataType2(FIELD_ADDRESS, "Complete address", initModel.location?.address, isRequired = true)
    private val landmark = FormFieldDataType2(FIELD_LANDMARK, "Nearby landmark (optional)")
    private val phone = FormFieldDataType2(FIELD_PHONE, "Receiver's phone (optional)")
    /**
     * The same phone instance is passed to the contact block's config and is also listed in fields
     * below.
     */
    private val contact = LocationContactDetails("Receiver's details", ExpandedContactDetailsConfig(phone))
    /**
     * Only these four are looked up by id, validated and cleared; the separator and the contact
     * block are not fields.
     */
    private val fields = listOf(alias, address, landmark, phone)
    /**
     * The row order that selectedIndex and pageIndex index into: separator 0, alias 1, address 2,
     * landmark 3, contact 4. Phone is not a row here, so its index is -1.
     */
    private val items = listOf(SeparatorItemData(), alias, address, landmark, contact)
    /**
     * Set only after a load for an existing id finds a match; it supplies the id and coordinates
     * for save() and the search starter config.
     */
    private var editedAddress: UserAddress? = null
    private var currentLocation: Location? = null
    private var searchEnabled = true
    private var lastUpdate = 0L
    private var animator: ObjectAnimator? = null

    override val messageText = MutableLiveData<String>()
    /** Whether every required field is filled. */
    override val combinedState = MediatorLiveData<Boolean>()
    override val mediatorState = MediatorLiveData<Any>()
    override val itemsLiveData = MutableLiveData<List<UniversalRvData>>()
    override val headerItem = MutableLiveData<UniversalRvData?>()
    override val pageIndex = MutableLiveData<Int>()
    override val isVisible = MutableLiveData(true)
    override val editableText = MutableLiveData<String?>()
    override val actionButton = MutableLiveData<ButtonData?>(ButtonData("Cancel"))
    override val primaryButton = SingleLiveEvent<ButtonData>()
    override val backgroundColor: ColorData? = null
    override val iconColor: ColorData? = ColorData(hex = "#E8E8E8")
    override val textColor: ColorData? = ColorData(hex = "#EF4F5F")
    /** The id of the field whose row changed. */
    override val mutableState = MutableLiveData<String?>()
    override val resolveClickAction = MutableLiveData<ActionItemData?>()
    override val selectedIndex = MutableLiveData<Int>()
    override val hintText = MutableLiveData<String?>()
    override val subtitleText = MutableLiveData<String?>(initModel.location?.name)
    override val searchConfig = MutableLiveData<LocationSearchActivityStarterConfig?>()
    override val currentAddress: String? get() = address.text
    override val pinAnimator: ObjectAnimator? get() = animator
    /**
     * Posts true after a successful save and false when back is pressed.
     */
    private val dismissEvent = SingleLiveEvent<Boolean?>()
    private val searchStarterEvent = SingleLiveEvent<LocationSearchActivityStarterConfig?>()
    private val showDialogEvent = SingleLiveEvent<String>()
    /**
     * Starts false; it is true while a load or save request is pending.
     */
    private val refreshing = MutableLiveData<Boolean?>(false)
    private val resultEvent = SingleLiveEvent<AddressResultModel>()

    init {
        // Any post on mutableState, even null, recomputes completeness, which is why showItems
        // posts null after the fields are filled.
        combinedState.addSource(mutableState) { combinedState.value = isFormComplete() }
        // Seeds the value now, because the source callback runs only once combinedState is
        // observed and mutableState holds a value.
        combinedState.value = isFormComplete()
        // Starts the load from the constructor, so the api must be usable as soon as the view
        // model is built.
        refreshData()
    }

    /** Loads the form: empty for a new address, filled from the server for one being edited. */
    override fun refreshData() {
        // No addressId means a new address: the empty form is shown at once and no request is
        // made.
        val id = initModel.addressId ?: return showItems()
        refreshing.value = true
        api.getAddresses().enqueue(object : APICallback<ResponseBody>() {
            override fun onResponseImpl(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                refreshing.value = false
                // The body is read as text and parsed by Gson into a list of UserAddress; a null
                // body leaves saved null.
                val saved = response.body()?.string()?.let {
                    com.google.gson.Gson().fromJson<List<UserAddress>>(it, com.zomato.library.locations.address.v2.repo.UserAddressListTypeToken().type)
                }
                // With no matching id, editedAddress stays null and both alias and address text
                // are set to null.
                editedAddress = saved?.firstOrNull { it.id == id }
                alias.text = editedAddress?.alias
                address.text = editedAddress?.address
                showItems()
            }

            override fun onFailureImpl(call: Call<ResponseBody>, t: Throwable) {
                refreshing.value = false
                messageText.value = "Could not load the address"
                // A failure still shows the form, holding whatever the fields had before.
                showItems()
            }
        })
    }

    private fun showItems() {
        itemsLiveData.value = items
        // Posting null names no field but still triggers the completeness check.
        mutableState.value = null
    }

    /**
     * Returns the first field with this id, or null; keys that belong to no field find nothing.
     */
    private fun field(key: String) = fields.firstOrNull { it.id == key }

    override fun onFieldSelected(key: String, value: String) = onFieldEdited(key, value)

    /** A field was typed in: its text is kept and its error cleared once it is valid. */
    override fun onFieldEdited(key: String, value: String) {
        // An unknown key is ignored and nothing is posted.
        val field = field(key) ?: return
        field.text = value
        // An error is cleared only when one is set and the new text is non-blank; no error is
        // raised here, only in save().
        if (field.errorText != null && validateInput(value, true)) field.errorText = null
        // Posted after the text is stored, so the row and combinedState read the new value.
        mutableState.value = key
    }

    /**
     * Clearing is an edit to the empty string, so an error that is shown stays.
     */
    override fun onFieldCleared(key: String) = onFieldEdited(key, "")

    override fun onRightButtonClicked(actionData: ActionItemData?) {
        resolveClickAction.value = actionData
    }

    override fun onFieldSubmitted(key: String, value: String, typeKey: String) {
        onFieldEdited(key, value)
        // Finds the first blank field other than this one, by row position. Example: submitting
        // alias while address is filled and landmark is blank gives 3.
        val next = items.indexOfFirst { it is FormFieldDataType2 && it.id != key && it.text.isNullOrBlank() }
        // The result is -1 when every other field has text, and pageIndex is then left unchanged.
        if (next >= 0) pageIndex.value = next
    }

    override fun onSearchBarClicked() {
        searchStarterEvent.value = getSearchStarterConfig()
    }

    override fun onFormFieldSelected(formField: FormFieldDataType2) {
        // Gives -1 for a field that is not a row of items, such as phone.
        selectedIndex.value = items.indexOf(formField)
    }

    /**
     * Optional fields are skipped; each required field needs non-blank text.
     */
    override fun isFormComplete() = fields.all { !it.isRequired || validateInput(it.text, true) }

    /**
     * True once a successful save has posted its result.
     */
    override fun isResultReady() = resultEvent.value != null

    override fun setHintText(hint: String) {
        hintText.value = hint
    }

    override fun setFormField(field: FormFieldDataType2?) {
        // A field with no id is ignored; null text counts as empty.
        field?.id?.let { onFieldEdited(it, field.text.orEmpty()) }
    }

    override fun clearSelection() {
        selectedIndex.value = -1
    }

    /**
     * Each of the four fields gets an empty-string edit and its own post on mutableState.
     */
    override fun clear() = fields.forEach { onFieldCleared(it.id!!) }

    override fun getSearchStarterConfig() =
        LocationSearchActivityStarterConfig(editedAddress, null, LocationSearchSource.ADDRESS_BOOK, null, false)

    override fun getDismissEvent() = dismissEvent

    override fun getSearchStarterEvent() = searchStarterEvent

    override fun getShowDialogEvent() = showDialogEvent

    override fun setSearchEnabled(enabled: Boolean) {
        searchEnabled = enabled
    }

    override fun setPinAnimator(animator: ObjectAnimator?) {
        this.animator = animator
    }

    override fun setTimestamp(it: Long) {
        lastUpdate = it
    }

    override fun getIsRefreshing(): LiveData<Boolean?> = refreshing

    override fun handleRefreshEvent() = refreshData()

    override fun onRetry() = refreshData()

    override fun onBackPressed(): Boolean {
        // Back is always consumed and dismisses with false, and no result is posted.
        dismissEvent.value = false
        return true
    }

    /** A required field needs some text; a field that cannot be edited is always valid. */
    override fun validateInput(input: String?, isFieldEditable: Boolean) = !isFieldEditable || !input.isNullOrBlank()

    override fun getResultEvent() = resultEvent

    override fun setCurrentLocation(currentLocation: Location) {
        this.currentLocation = currentLocation
    }

    /**
     * Saves the form. An empty required field is marked and selected instead, and nothing is sent.
     */
    fun save() {
        // The first missing field, in fields order, is the one selected below.
        val missing = fields.firstOrNull { it.isRequired && !validateInput(it.text, true) }
        if (missing != null) {
            // Each missing required field gets the error and its own post on mutableState, so
            // every such row refreshes.
            fields.filter { it.isRequired && !validateInput(it.text, true) }.forEach {
                it.errorText = "Required"
                mutableState.value = it.id
            }
            // Example: with alias and address both blank, both are marked and selection goes to
            // alias at index 1.
            selectedIndex.value = items.indexOf(missing)
            return
        }
        // The address and a non-blank landmark are joined by a comma: "12 Main St" and "Near park"
        // give "12 Main St, Near park". A blank landmark is dropped.
        val text = listOfNotNull(address.text, landmark.text?.takeIf { it.isNotBlank() }).joinToString(", ")
        // Each coordinate comes from the first source that has one: the init location, then the
        // edited address, then the stored device location, else 0.0.
        val lat = initModel.location?.latLng?.latitude ?: editedAddress?.lat ?: currentLocation?.latitude ?: 0.0
        val lng = initModel.location?.latLng?.longitude ?: editedAddress?.lng ?: currentLocation?.longitude ?: 0.0
        // refreshing turns true before the request, and onSuccess or onFailure resets it.
        onStarted()
        // The edited address's id takes precedence over initModel.addressId, and null is sent when
        // both are null; a blank phone is sent as null.
        api.saveAddress(editedAddress?.id ?: initModel.addressId, alias.text, text, lat, lng, phone = phone.text?.takeIf { it.isNotBlank() }).enqueue(object : APICallback<SaveAddressResponse>() {
            override fun onResponseImpl(call: Call<SaveAddressResponse>, response: Response<SaveAddressResponse>) {
                val body = response.body()
                val saved = body?.address
                // Only the status "success" together with an address counts as saved; any other
                // body, even on an HTTP success, goes to onFailure with the body's status and
                // message.
                if (body?.status != "success" || saved == null) {
                    return onFailure(ApiCallActionResponse(body?.status, body?.message), call.request())
                }
                // refreshing is reset first, then the result is posted, then the dismiss fires
                // with true, so the result is already set when the dismiss arrives.
                onSuccess(ApiCallActionResponse(body.status, body.message))
                resultEvent.value = AddressResultModel(SavedLocationType.TYPE_ADDRESS, saved.id, saved, ZomatoLocationDataMapper.fromUserAddress(saved))
                dismissEvent.value = true
            }

            // A network failure is reported with the status "failed" and the throwable's message.
            override fun onFailureImpl(call: Call<SaveAddressResponse>, t: Throwable) =
                onFailure(ApiCallActionResponse("failed", t.message), call.request())
        })
    }

    override fun onSuccess(response: ApiCallActionResponse?) {
        refreshing.value = false
    }

    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
        refreshing.value = false
        // A null response or message falls back to a default text.
        messageText.value = response?.message ?: "Could not save the address"
    }

    override fun onStarted() {
        refreshing.value = true
    }

    companion object {
        const val FIELD_ALIAS = "alias"
        const val FIELD_ADDRESS = "address"
        const val FIELD_LANDMARK = "landmark"
        const val FIELD_PHONE = "phone"
    }
}
