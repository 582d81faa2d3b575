/*
 * Holds the replaceable communicator that shared screens use to open deeplinks.
 */
package com.zomato.android.zcommons.init

import android.content.Context
import com.zomato.zdatakit.utils.Utils

/** What the shared screens need from the app. */
object CommonsInit {
    /**
     * The default passes the url to Utils.openDeeplink with a null third argument.
     */
    var communicator: CommonsCommunicator = object : CommonsCommunicator {
        override fun openDeeplink(context: Context, url: String) = Utils.openDeeplink(context, url, null)
    }
}

interface CommonsCommunicator {
    fun openDeeplink(context: Context, url: String)
}
