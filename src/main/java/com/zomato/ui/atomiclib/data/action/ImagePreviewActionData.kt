package com.zomato.ui.atomiclib.data.action

import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/** Shows an image over the screen. */
class ImagePreviewActionData(val imageData: ImageData?) : Serializable
