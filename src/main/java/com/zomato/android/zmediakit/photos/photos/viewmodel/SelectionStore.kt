package com.zomato.android.zmediakit.photos.photos.viewmodel

import com.zomato.android.zmediakit.photos.photos.model.Photo

/** The photos picked in the gallery, by URI, in the order they were picked. */
class SelectionStore {
    var selectedPhotoMap: LinkedHashMap<String, Photo>? = null

    fun getSelectedPhotoList(): List<Photo>? = selectedPhotoMap?.values?.toList()

    fun getSelectedCount(): Int = selectedPhotoMap?.size ?: 0

    fun clearSelection() {
        selectedPhotoMap?.values?.forEach { it.isSelected = false }
        selectedPhotoMap?.clear()
    }
}
