package com.zomato.android.zmediakit.photos.photos.viewmodel

class PhotoItemViewModel {
    /** What a gallery cell's tap goes to. */
    interface Interaction
}
