package com.application.zomato.photocake.cropper.ui

import android.graphics.Bitmap

/** What the crop page is asked to do. */
sealed class CropImageUiAction {
    /** Crop the image. */
    object CropImageUiActionCompanion : CropImageUiAction()

    /** Drop the edits. */
    object CancelEdit : CropImageUiAction()

    /** Pick another photo. */
    object ChangePhoto : CropImageUiAction()

    /** Save the preview made from the crop. */
    class SavePreviewImage(val image: Bitmap?) : CropImageUiAction()

    /** Save the photo as it was picked. */
    object SaveOriginalImage : CropImageUiAction()
}
