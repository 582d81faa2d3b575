package com.library.zomato.ordering.zomatoAwards

import com.library.zomato.ordering.zomatoAwards.data.AwardsPageResponse
import com.zomato.commons.network.retrofit.RetrofitHelper
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** The awards gateway, at the app's base URL: an awards page by its path, with its post body and the link's query. */
interface ZomatoAwardsService {
    @POST
    fun getAwardsPage(@Url url: String, @Body postBody: RequestBody, @QueryMap queryParams: Map<String, String>): Call<AwardsPageResponse>

    companion object {
        fun create(): ZomatoAwardsService = RetrofitHelper.createService(ZomatoAwardsService::class.java)
    }
}
