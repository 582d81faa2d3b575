package com.zomato.commons.network.utils

import android.content.Context
import android.net.ConnectivityManager
import com.application.zomato.app.ZomatoApp

object NetworkUtils {
    @JvmStatic
    fun isNetworkAvailable(): Boolean =
        (ZomatoApp.instance.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
}
