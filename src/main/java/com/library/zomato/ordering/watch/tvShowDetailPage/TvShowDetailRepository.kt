/*
 * Starts loading a show's detail page as soon as the repository is built, and exposes the outcome
 * through tvShowDetailData. The constructor turns the query map into strings, enqueues one call
 * and keeps it in pageCall. The callback posts the body as a success, or an error carrying the
 * response message or the throwable's message.
 */
package com.library.zomato.ordering.watch.tvShowDetailPage

import com.library.zomato.ordering.menucart.repo.OrderingService
import com.zomato.commons.network.Resource
import com.zomato.commons.network.ResourceLiveData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Loads a show's page from the ordering server with the page's query parameters. */
class TvShowDetailRepository(queryParams: HashMap<*, *>?) {
    val tvShowDetailData = ResourceLiveData<TvShowDetailPageData>()
    var pageCall: Call<TvShowDetailPageData>? = null

    init {
        // Keys and values go through toString, so a null value becomes the text "null". A null map
        // gives no parameters, and keys that print the same keep the last value.
        val params = queryParams?.entries?.associate { it.key.toString() to it.value.toString() }.orEmpty()
        pageCall = OrderingService.create().getTvShowDetail(params).also {
            it.enqueue(object : Callback<TvShowDetailPageData> {
                override fun onResponse(call: Call<TvShowDetailPageData>, response: Response<TvShowDetailPageData>) {
                    val body = response.body()
                    // A successful status with no body is still posted as an error, with the
                    // response message.
                    tvShowDetailData.postValue(if (response.isSuccessful && body != null) Resource.success(body) else Resource.error<TvShowDetailPageData>(response.message()))
                }

                override fun onFailure(call: Call<TvShowDetailPageData>, t: Throwable) {
                    tvShowDetailData.postValue(Resource.error<TvShowDetailPageData>(t.message))
                }
            })
        }
    }
}

