package com.zomato.android.zmediakit.photos.photos.view

/** What the camera page captures. */
enum class CameraMode { PHOTO, VIDEO }
