package com.application.zomato.user.profile.viewModel

import com.zomato.zdatakit.interfaces.LikeClickListener

/** A photo on a profile, with whether the user likes it. */
class ProfilePhotoViewModel(val photoId: String?, private val photoDetails: PhotoDetails?) {
    /** A photo's like state. */
    class PhotoDetails(private var likedByUser: Boolean) {
        fun isLikedByUser() = likedByUser

        fun setLikedByUser(liked: Boolean) {
            likedByUser = liked
        }
    }

    /** Told when the user likes or unlikes a photo. */
    interface PhotoActionListener {
        fun onPhotoLikeToggled(photoId: String?, liked: Boolean)
    }

    fun getPhotoDetails(): PhotoDetails? = photoDetails

    /** The photo's like button listener. */
    class PhotoLikeListener(val viewModel: ProfilePhotoViewModel, val photoActionListener: PhotoActionListener?) : LikeClickListener
}
