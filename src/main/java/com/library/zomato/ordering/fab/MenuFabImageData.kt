package com.library.zomato.ordering.fab

import com.zomato.ui.atomiclib.data.image.ImageData

/** The menu button's image when the category list is collapsed and when it is open. */
class MenuFabImageData(val collapseStateImage: ImageData? = null, val expandStateImage: ImageData? = null)
