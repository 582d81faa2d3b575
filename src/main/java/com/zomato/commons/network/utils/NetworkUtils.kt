package com.zomato.commons.network.utils

import android.content.Context
import android.net.ConnectivityManager
import com.application.zomato.app.ZomatoApp

object NetworkUtils {
    @JvmStatic
    fun isNetworkAvailable(): Boolean =
        (ZomatoApp.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

    /** The query fields every request of the app carries: the app's language. */
    @JvmStatic
    fun getDefaultParams(): Map<String, String> = mapOf("lang" to java.util.Locale.getDefault().language)
}
