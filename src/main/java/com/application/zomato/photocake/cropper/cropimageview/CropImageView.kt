/*
 * An ImageView that declares the cropper's option sets as nested enums. The JvmOverloads
 * constructor lets it be built from code or inflated from layout XML.
 */
package com.application.zomato.photocake.cropper.cropimageview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

/** The photo cropper's image view; its options are the enums below. */
class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs) {
    enum class CropShape { RECTANGLE, OVAL }
    enum class CropCornerShape { RECTANGLE, OVAL }
    enum class Guidelines { OFF, ON_TOUCH, ON }
    enum class ScaleType { FIT_CENTER, CENTER, CENTER_CROP, CENTER_INSIDE }
    enum class RequestSizeOptions { NONE, SAMPLING, RESIZE_INSIDE, RESIZE_FIT, RESIZE_EXACT }
}
