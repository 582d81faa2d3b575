package com.zomato.android.zmediakit.photos.photos.view

/** The photos screen's header: it holds the crop the user confirmed. */
class PhotosActivityView(var model: Model?) {
    class Model(val confirmedCropUrl: String?)
}
