package com.zomato.ui.lib.organisms.snippets.rescards.v2type8

import com.zomato.ui.atomiclib.data.image.ImageData

/** A restaurant card V2 of type 8 with its story image. */
class V2RestaurantCardDataType8(val bottomRightImage: ImageData)
