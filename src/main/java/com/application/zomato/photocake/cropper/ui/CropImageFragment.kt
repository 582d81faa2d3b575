/*
 * Reads the crop state from its view model; with no view model set, the state is null.
 */
package com.application.zomato.photocake.cropper.ui

import androidx.fragment.app.Fragment

/** The photo crop page. */
class CropImageFragment : Fragment() {
    var viewModel: CropImageViewModel? = null
    var config = CropImageConfig()

    fun getCurrentState(): CropImageUiState? = viewModel?.uiState?.value
}
