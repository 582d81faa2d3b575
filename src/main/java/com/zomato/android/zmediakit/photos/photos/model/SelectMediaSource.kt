package com.zomato.android.zmediakit.photos.photos.model

/** Which page opened the gallery. */
enum class SelectMediaSource {
    EDIT_PROFILE,
    REVIEW,
    PHOTO_UPLOAD,
    WRITE_REVIEW
}
