package com.zomato.commons.network.retrofit

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the app's Retrofit services. The servers' base URL is a setting: the system property
 * "app.api.baseUrl", read when a service is made.
 */
object RetrofitHelper {

    const val BASE_URL_PROPERTY = "app.api.baseUrl"

    private val client by lazy { OkHttpClient.Builder().build() }

    fun baseUrl(): String = System.getProperty(BASE_URL_PROPERTY, "http://127.0.0.1:8080/")

    /** [serviceKey] names the server the service belongs to; all of them live under the one base URL. */
    @JvmStatic
    @JvmOverloads
    fun <T> createService(service: Class<T>, serviceKey: String = "Zomato"): T =
        Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(ServerDataTypes.gson))
            .build()
            .create(service)
}
