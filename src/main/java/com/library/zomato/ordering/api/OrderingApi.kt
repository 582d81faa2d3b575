package com.library.zomato.ordering.api

import okhttp3.FormBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/** The ordering module's calls on the app's API server. */
interface OrderingApi {
    /** Marks an order favourite or not: form fields tab_id and action (set/unset). */
    @POST("order/favorite")
    fun markFavorite(@Query("app_id") appId: String?, @QueryMap params: Map<String, String>, @Body body: FormBody): Call<ResponseBody>
}
