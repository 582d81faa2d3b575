package com.library.zomato.ordering.watch.tvShowDetailPage

import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.menucart.repo.OrderingService
import com.zomato.commons.network.Resource
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** Loads a show's page from the ordering server with the page's query parameters. */
class TvShowDetailRepository(queryParams: HashMap<*, *>?) {
    val tvShowDetailData = PageLiveData()
    var pageCall: Call<TvShowDetailPageData>? = null

    init {
        val params = queryParams?.entries?.associate { it.key.toString() to it.value.toString() }.orEmpty()
        pageCall = OrderingService.create().getTvShowDetail(params).also {
            it.enqueue(object : Callback<TvShowDetailPageData> {
                override fun onResponse(call: Call<TvShowDetailPageData>, response: Response<TvShowDetailPageData>) {
                    val body = response.body()
                    tvShowDetailData.postValue(if (response.isSuccessful && body != null) Resource.success(body) else Resource.error<TvShowDetailPageData>(response.message()))
                }

                override fun onFailure(call: Call<TvShowDetailPageData>, t: Throwable) {
                    tvShowDetailData.postValue(Resource.error<TvShowDetailPageData>(t.message))
                }
            })
        }
    }
}

/** The page as it loads: a Resource of the page, held as any value so that the mappers, which take any value, map it. */
class PageLiveData : MutableLiveData<Any?>(Resource.loading<TvShowDetailPageData>()) {
    @Suppress("UNCHECKED_CAST")
    override fun getValue(): Resource<TvShowDetailPageData>? = super.getValue() as Resource<TvShowDetailPageData>?
}
