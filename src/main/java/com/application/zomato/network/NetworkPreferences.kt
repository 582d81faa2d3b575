package com.application.zomato.network

import com.zomato.commons.network.retrofit.RetrofitHelper

object NetworkPreferences {
    /** The API server, as RetrofitHelper's setting names it. */
    fun getBaseUrl(): String = RetrofitHelper.baseUrl()
}
