package com.application.zomato.photocake.cropper.ui

import androidx.fragment.app.Fragment

/** The photo crop page. */
class CropImageFragment : Fragment() {
    var viewModel: CropImageViewModel? = null
    var config = CropImageConfig()
    private var currentState: CropImageUiState? = null

    fun getCurrentState() = currentState
}
