package com.application.zomato.photocake.cropper.ui

import android.graphics.Bitmap

/** The crop page's state: its mode, whether processing failed (retry shown) and the preview made. */
data class CropImageUiState(val mode: Mode?, val showRetry: Boolean = false, val previewImage: Bitmap? = null) {
    enum class Mode { EDIT, PREVIEW, EXISTING_PREVIEW, USER_SELECTED_IMAGE_PREVIEW }
}
