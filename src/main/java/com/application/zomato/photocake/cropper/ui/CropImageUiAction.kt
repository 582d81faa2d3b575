package com.application.zomato.photocake.cropper.ui

/** What the crop page is asked to do. */
sealed class CropImageUiAction {
    /** Crop the image. */
    object CropImageUiActionCompanion : CropImageUiAction()

    /** Drop the edits. */
    object CancelEdit : CropImageUiAction()

    /** Pick another photo. */
    object ChangePhoto : CropImageUiAction()
}
