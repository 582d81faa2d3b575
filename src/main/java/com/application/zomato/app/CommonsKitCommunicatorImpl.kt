package com.application.zomato.app

import android.app.Activity

/** What the commons kit asks of the app. */
class CommonsKitCommunicatorImpl {

    /** The blocker let the user through: the screen under it loads again. */
    fun onAppBlockerDismissed(activity: Activity) {
        activity.recreate()
    }
}
