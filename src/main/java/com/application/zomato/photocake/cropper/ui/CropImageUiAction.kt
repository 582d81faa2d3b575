package com.application.zomato.photocake.cropper.ui

/** What the crop page is asked to do. */
sealed class CropImageUiAction {
    /** Crop the image. */
    object CropImageUiActionCompanion : CropImageUiAction()
}
