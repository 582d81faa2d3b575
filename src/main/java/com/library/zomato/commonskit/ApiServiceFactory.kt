package com.library.zomato.commonskit

import com.zomato.commons.network.retrofit.RetrofitHelper

object ApiServiceFactory {
    @JvmStatic
    fun <T> create(service: Class<T>): T = RetrofitHelper.createService(service)
}
