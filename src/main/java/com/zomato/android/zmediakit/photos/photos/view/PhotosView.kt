package com.zomato.android.zmediakit.photos.photos.view

import android.app.Activity

/** The photos screen, as its view model sees it. */
class PhotosView(val activity: Activity)
