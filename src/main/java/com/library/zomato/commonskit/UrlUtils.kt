package com.library.zomato.commonskit

import android.net.Uri
import com.application.zomato.network.NetworkPreferences

object UrlUtils {
    /** A link to the app's own server, whose query tells the app what to do. */
    @JvmStatic
    fun isInternalUrl(url: String): Boolean {
        val host = Uri.parse(url).host ?: return false
        return host == Uri.parse(NetworkPreferences.getBaseUrl()).host
    }
}
