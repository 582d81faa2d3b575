/*
 * Declares one Retrofit GET that sends latitude, longitude and a session key as query parameters
 * to a URL the caller supplies. Unlike its neighbours, it does not extend ChatCoreApi.
 */
package com.zomato.chatsdk.chatcorekit.network.service

import com.zomato.chatsdk.chatcorekit.network.response.LocationImageResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface LocationImageApi {
    @GET
    suspend fun getLocationImage(
        @Url url: String,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("conversationId") sessionKey: String

    ): Response<LocationImageResponse>
}
