package com.library.zomato.ordering.fab

import com.zomato.ui.atomiclib.data.image.ImageData

/** How the category list looks: its header image. */
class MenuFabListConfigData(val image: ImageData? = null)
