/*
 * Builds Retrofit services for the app's API server. create passes the call to RetrofitHelper.
 * createService builds a new Retrofit on each call, on one shared OkHttpClient, with Gson
 * conversion and callbacks on the main thread.
 */
package com.library.zomato.commonskit

import android.os.Handler
import android.os.Looper
import com.zomato.commons.network.retrofit.RetrofitHelper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiServiceFactory {
    /**
     * Created on first use and shared by every service that createService builds.
     */
    private val client by lazy { OkHttpClient() }

    @JvmStatic
    fun <T> create(service: Class<T>): T = RetrofitHelper.createService(service)

    /** A Retrofit service on the app's API server whose callbacks run on the main thread. */
    @JvmStatic
    fun <T> createService(service: Class<T>): T {
        // Callbacks are posted to this handler, which is what runs them on the main thread.
        val mainHandler = Handler(Looper.getMainLooper())
        return Retrofit.Builder()
            .baseUrl(RetrofitHelper.baseUrl())
            .client(client)
            .callbackExecutor { mainHandler.post(it) }
            .addConverterFactory(GsonConverterFactory.create(com.zomato.commons.network.retrofit.ServerDataTypes.gson))
            .build()
            .create(service)
    }
}
