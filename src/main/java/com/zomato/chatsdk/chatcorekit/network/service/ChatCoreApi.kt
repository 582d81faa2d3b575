/*
 * Declares the base Retrofit endpoints that ChatApi, CallbackSessionApi and TicketApi extend: app
 * and pub-sub config, generic dynamic requests, and file upload steps. The config getters have
 * default overloads that build their path from ChatSessionUrls.urlPrefix when called. Every other
 * method takes its URL from the caller.
 */
package com.zomato.chatsdk.chatcorekit.network.service

import com.zomato.chatsdk.chatcorekit.network.request.MediaFileBody
import com.zomato.chatsdk.chatcorekit.network.request.PartFileBody
import com.zomato.chatsdk.chatcorekit.network.response.AppConfigResponse
import com.zomato.chatsdk.chatcorekit.network.response.DynamicRequestResponse
import com.zomato.chatsdk.chatcorekit.network.response.InitiateUploadResponse
import com.zomato.chatsdk.chatcorekit.network.response.PubSubConfigResponse
import com.zomato.chatsdk.chatcorekit.network.response.UploadPartResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ChatCoreApi {

    @GET
    suspend fun getAppConfig(@Url url: String): Response<AppConfigResponse>

    /**
     * With an empty prefix this requests user/appConfigV2; with the prefix messaging it requests
     * messaging/user/appConfigV2.
     */
    suspend fun getAppConfig(): Response<AppConfigResponse> = getAppConfig("user/appConfigV2".getUrlPrefix(ChatSessionUrls.urlPrefix))

    @GET
    suspend fun getPubSubConfig(@Url url: String): Response<PubSubConfigResponse>

    suspend fun getPubSubConfig(): Response<PubSubConfigResponse> = getPubSubConfig("user/pubsubconfig".getUrlPrefix(ChatSessionUrls.urlPrefix))

    @GET
    suspend fun getDynamicRequest(
        @Url url: String,
        @QueryMap queryParams: HashMap<String?, String>
    ): retrofit2.Response<DynamicRequestResponse>

    @POST
    suspend fun postDynamicRequest(
        @Url url: String,
        @QueryMap queryParams: HashMap<String?, String?>,
        @Body body: HashMap<String, Any>): retrofit2.Response<DynamicRequestResponse>

    @POST
    suspend fun initiateUpload(@Url url: String, @Body body: MediaFileBody): Response<InitiateUploadResponse>

    /**
     * Sends the raw RequestBody by PUT with the literal header isAuthorizable: false, and returns
     * the undecoded ResponseBody for the caller to close.
     */
    @PUT
    @Headers("isAuthorizable: false")
    suspend fun uploadRequestBody(
        @Url url: String,
        @Body filePart: RequestBody,
    ): Response<ResponseBody>

    @POST
    suspend fun uploadPart(@Url url: String, @Body filePart: PartFileBody): Response<UploadPartResponse>
}
