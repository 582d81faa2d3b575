package com.application.zomato.tabbed.home

import com.application.zomato.tabbed.data.HomeData
import com.application.zomato.tabbed.data.HomeNavigationData
import com.library.zomato.ordering.data.MasterApiResponseData
import retrofit2.http.GET
import retrofit2.http.Query

/** The home's server calls, made through RetrofitHelper at the app's base URL. */
interface HomeService {
    @GET("home")
    suspend fun getHome(): HomeData

    @GET("home/navigation")
    suspend fun getNavigation(): HomeNavigationData

    /** The master page with its tabs; [tabId] is the tab the home shows. */
    @GET("home/master")
    suspend fun getMaster(@Query("tab_id") tabId: String?): MasterApiResponseData
}
