package com.zomato.reviewsFeed.feedback.data

import com.zomato.android.zmediakit.photos.photos.model.Photo
import java.io.Serializable

/** A tap on the feedback page's photos: the photos picked so far and what the gallery should hand back. */
class PhotoClickEventData(val list: ArrayList<Photo>? = null, val extraData: Serializable? = null)
