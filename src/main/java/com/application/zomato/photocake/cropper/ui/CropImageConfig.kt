package com.application.zomato.photocake.cropper.ui

import java.io.Serializable

/** What the crop page opens with: the product variant the photo is for. */
class CropImageConfig(val selectedVariantId: String? = null) : Serializable
