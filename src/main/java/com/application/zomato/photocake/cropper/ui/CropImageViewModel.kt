package com.application.zomato.photocake.cropper.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The crop page's state and the actions asked of it. */
class CropImageViewModel : ViewModel() {
    val uiAction = MutableLiveData<CropImageUiAction>()
    val uiState = MutableStateFlow(CropImageUiState(CropImageUiState.Mode.EDIT))

    /** Crops the photo: the page is asked for the crop and shows its preview, with no retry pending. */
    fun processImage() {
        uiAction.postValue(CropImageUiAction.CropImageUiActionCompanion)
        uiState.update { it.copy(mode = CropImageUiState.Mode.PREVIEW, showRetry = false) }
    }
}
