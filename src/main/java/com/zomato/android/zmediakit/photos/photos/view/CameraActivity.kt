package com.zomato.android.zmediakit.photos.photos.view

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The camera page; its mode switch picks photo or video. */
class CameraActivity : AppCompatActivity() {
    var viewModel: CameraViewModel? = null

    class CameraViewModel : ViewModel() {
        val cameraMode = MutableLiveData(CameraMode.PHOTO)

        fun setCameraMode(mode: CameraMode) {
            cameraMode.value = mode
        }
    }
}
