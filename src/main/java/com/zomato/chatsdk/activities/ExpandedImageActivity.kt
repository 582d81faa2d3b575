package com.zomato.chatsdk.activities

import androidx.appcompat.app.AppCompatActivity

/** A chat image shown full screen. */
class ExpandedImageActivity : AppCompatActivity() {
    companion object {
        /** The close button. */
        fun handleCloseClick(activity: ExpandedImageActivity) = activity.finish()
    }
}
