/*
 * Declares Retrofit endpoints for callback sessions. Each one is a POST to a URL the caller
 * supplies, and all three decode into the same StartCallbackSessionResponse.
 */
package com.zomato.chatsdk.chatcorekit.network.service

import com.zomato.chatsdk.chatcorekit.network.request.CallbackSessionRequest
import com.zomato.chatsdk.chatcorekit.network.response.StartCallbackSessionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface CallbackSessionApi : ChatCoreApi {
    @POST
    suspend fun startCallbackSession(@Url url: String): Response<StartCallbackSessionResponse>

    @POST
    suspend fun getCallbackSession(@Url url: String): Response<StartCallbackSessionResponse>

    /**
     * Only this variant sends a request body, built from the CallbackSessionRequest.
     */
    @POST
    suspend fun createCallbackSession(
        @Url url: String,
        @Body body: CallbackSessionRequest
    ): Response<StartCallbackSessionResponse>
}
