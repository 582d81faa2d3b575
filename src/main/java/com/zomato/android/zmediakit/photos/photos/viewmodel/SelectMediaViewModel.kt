package com.zomato.android.zmediakit.photos.photos.viewmodel

import android.app.Application
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.permissions.StoragePermissionStatus

/** The picker's storage permission state and the photos it found on the device. */
class SelectMediaViewModel(application: Application) : AndroidViewModel(application) {
    val storagePermissionStatus = MutableLiveData<StoragePermissionStatus>()
    val media = MutableLiveData<List<String>>()

    /** Reads the device's photos, newest first; [forceRefresh] reads them again when already read. */
    fun loadMedia(forceRefresh: Boolean) {
        if (!forceRefresh && media.value != null) return
        val paths = ArrayList<String>()
        getApplication<Application>().contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.Media.DATA), null, null,
            MediaStore.Images.Media.DATE_ADDED + " DESC"
        )?.use { cursor -> while (cursor.moveToNext()) cursor.getString(0)?.let { paths.add(it) } }
        media.value = paths
    }
}
