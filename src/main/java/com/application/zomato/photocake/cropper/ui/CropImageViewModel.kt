package com.application.zomato.photocake.cropper.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The crop page's state: the actions asked of it. */
class CropImageViewModel : ViewModel() {
    val uiAction = MutableLiveData<CropImageUiAction>()
}
