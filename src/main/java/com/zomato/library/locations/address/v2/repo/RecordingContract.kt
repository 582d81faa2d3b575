/*
 * Declares, with no code, the observable state and commands of an address-entry form that also
 * records audio. Read-only LiveData covers labels, counts, items, the timer and the recorded file.
 * MutableLiveData<Any> holds values of any type, and SingleLiveEvent carries record and button
 * events. The methods fill fields and tags, control recording and playback, and submit. Only
 * signatures are fixed; order, threading and validation are left to whoever implements it.
 */
package com.zomato.library.locations.address.v2.repo

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zomato.android.locationkit.utils.LocationSearchActivityStarterConfig
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.commons.network.LoadState
import com.zomato.library.locations.address.v2.AddressResultModel
import com.zomato.library.locations.address.v2.models.AddressTag
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap

interface RecordingContract {

    val textLiveData: MutableLiveData<Any>
    val labelLiveData: LiveData<String?>
    val tagLiveData: MutableLiveData<Any>
    val inputLiveData: MutableLiveData<Any>
    val loadStateLiveData: LiveData<LoadState?>
    /**
     * listItems is a mutable ArrayList<Any>, so any holder of the contract can add items of any
     * type.
     */
    val listItems: ArrayList<Any>
    val starterConfig: LocationSearchActivityStarterConfig
    val visibleLiveData: MutableLiveData<Boolean?>
    val cancelLiveData: MutableLiveData<Any>
    val flagLiveData: LiveData<Boolean?>
    val countLiveData: LiveData<Int?>
    val itemsLiveData: LiveData<List<UniversalRvData>?>
    val itemLiveData: LiveData<UniversalRvData?>
    val starterConfigLiveData: LiveData<LocationSearchActivityStarterConfig?>
    val addressResult: AddressResultModel?
    val tintColor: ColorData?
    val iconColor: ColorData?
    val textFieldLiveData: MutableLiveData<Any>
    val timerLiveData: LiveData<Int?>
    val recordEvent: SingleLiveEvent<Any?>
    val buttonEvent: SingleLiveEvent<ButtonData?>
    val recordingEventLiveData: SingleLiveEvent<Boolean?>
    val recordedFileLD: LiveData<String?>
    val recordingTime: LiveData<String?>
    val recordColor: ColorData?
    val recordButtonLiveData: LiveData<ButtonData?>
    val recordedFilePath: String?
    val hashMapFields: LinkedHashMap<String, Any?>
    val recordingStateLiveData: MutableLiveData<Any>

    fun setCurrentLocation(location: Location)
    fun setMessage(message: String)
    fun setRecording(recording: Boolean)
    /**
     * The map itself may be null and may hold null keys and values, unlike the String keys of
     * hashMapFields.
     */
    fun setFieldMap(fieldMap: HashMap<String?, Any?>?, isFullMap: Boolean)
    fun setStatus(status: String, isButtonEnabled: Boolean)
    fun updateAddress(title: String, address: String)
    fun setTag(tag: AddressTag, allowCustomTag: Boolean)
    fun hasValidInput(): Boolean
    fun submit()
    fun clearInput()
    fun setEnabled(isEnabled: Boolean)
    fun resetRecorder()
    fun startRecording()
    fun stopRecording()
    fun isPlaying(): Boolean
    fun isRecording(): Boolean
    /**
     * Takes the field's validity from the caller with the new value, so the contract does no
     * validation itself.
     */
    fun updateField(fieldName: String, value: String, isFieldValid: Boolean)
    fun getIndexFor(fieldName: String): Int
    fun release()
    fun resetTimer()
    fun clearRecording()
    fun showSaveError()
    fun onTagEdited(tag: AddressTag, otherTag: String)
    fun setRecordingEnabled(isEnable: Boolean)
    fun getMapOfFields(): HashMap<String, Any>
    fun clearErrors()
    fun refreshItems()
}
