package com.application.zomato.photocake.cropper.ui

/** The crop page's state: its mode. */
class CropImageUiState(val mode: Mode?) {
    enum class Mode { EDIT, PREVIEW, CROPPED, SAVED }
}
