package com.zomato.android.zmediakit.photos.photos.viewmodel

/** The gallery's cell taps, handled by [galleryViewModel]. */
class GalleryPhotoInteraction(val galleryViewModel: GalleryViewModel) : PhotoItemViewModel.Interaction
