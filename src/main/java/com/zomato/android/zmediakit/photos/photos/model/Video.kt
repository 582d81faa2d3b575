package com.zomato.android.zmediakit.photos.photos.model

/** A gallery video; [duration] in milliseconds. */
class Video(imageUri: String, val duration: Long) : Photo(imageUri)
