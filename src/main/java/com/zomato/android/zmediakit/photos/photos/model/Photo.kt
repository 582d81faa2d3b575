package com.zomato.android.zmediakit.photos.photos.model

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A gallery photo, by its URI. */
open class Photo(val imageUri: String) : UniversalRvData {
    var isSelected = false
}
