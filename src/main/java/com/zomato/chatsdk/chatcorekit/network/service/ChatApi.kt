/*
 * Declares the chat Retrofit endpoints for messages, receipts, uploads, CSAT, media, unread counts
 * and Zia submissions, on top of the config and upload calls it inherits from ChatCoreApi. Most
 * methods take their URL from the caller through @Url, so the path is chosen at the call site. A
 * few use fixed relative paths resolved against the Retrofit base URL, and two default methods
 * build their path from ChatSessionUrls.urlPrefix. Each call suspends and returns the raw
 * Response, so an HTTP error status does not throw and callers must check isSuccessful and the
 * body themselves.
 */
package com.zomato.chatsdk.chatcorekit.network.service

import com.zomato.chatsdk.chatcorekit.network.request.CompleteUploadedFileBody
import com.zomato.chatsdk.chatcorekit.network.request.MultiMessageRequest
import com.zomato.chatsdk.chatcorekit.network.request.MultimediaMessageBody
import com.zomato.chatsdk.chatcorekit.network.request.ReceiptsEventsBody
import com.zomato.chatsdk.chatcorekit.network.request.SendMessageRequest
import com.zomato.chatsdk.chatcorekit.network.request.StartSessionRequest
import com.zomato.chatsdk.chatcorekit.network.request.UnreadCountRequestBody
import com.zomato.chatsdk.chatcorekit.network.request.ZiaSubmitRequest
import com.zomato.chatsdk.chatcorekit.network.response.CSATForm
import com.zomato.chatsdk.chatcorekit.network.response.CompleteUploadResponse
import com.zomato.chatsdk.chatcorekit.network.response.DeferredAppConfig
import com.zomato.chatsdk.chatcorekit.network.response.GetMessageResponse
import com.zomato.chatsdk.chatcorekit.network.response.MediaUrlResponse
import com.zomato.chatsdk.chatcorekit.network.response.MultiMessageResponse
import com.zomato.chatsdk.chatcorekit.network.response.ParticipantList
import com.zomato.chatsdk.chatcorekit.network.response.ReadReceiptsResponse
import com.zomato.chatsdk.chatcorekit.network.response.ReceiptsEventsResponse
import com.zomato.chatsdk.chatcorekit.network.response.SendMessageResponse
import com.zomato.chatsdk.chatcorekit.network.response.StartSessionResponse
import com.zomato.chatsdk.chatcorekit.network.response.SubmitCSAT
import com.zomato.chatsdk.chatcorekit.network.response.SubmitCSATResponse
import com.zomato.chatsdk.chatcorekit.network.response.UnreadCountResponse
import com.zomato.chatsdk.chatcorekit.network.response.ZiaSubmitResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ChatApi : ChatCoreApi {

    @GET
    suspend fun getMessages(
        @Url url: String,
        @Query("clientId") clientId: Int,
        @Query("older") olderMessages: Boolean,
        @Query("internalMessageId") internalMessageId: String?,
        @Query("conversationId") sessionKey: String,
    ): Response<GetMessageResponse>

    @GET
    suspend fun getDeferredAppConfig(@Url url: String): Response<DeferredAppConfig>

    /**
     * This fixed relative path is not passed through getUrlPrefix, so ChatSessionUrls.urlPrefix
     * has no effect here, unlike the submitCsat overload below.
     */
    @POST("user/feedback-service/submit")
    suspend fun submitCsatFeedback(@Body body: SubmitCSAT): Response<SubmitCSATResponse>

    @POST
    suspend fun submitCsat(
        @Url url: String,
        @Body body: SubmitCSAT,
    ): Response<SubmitCSATResponse>

    @POST
    suspend fun postReceiptsEvents(@Url url: String, @Body body: ReceiptsEventsBody): Response<ReceiptsEventsResponse>

    @POST
    suspend fun completeFileUpload(@Url url: String, @Body body: CompleteUploadedFileBody): Response<CompleteUploadResponse>

    @POST
    suspend fun completeMultimediaUpload(@Url url: String, @Body body: MultimediaMessageBody): Response<CompleteUploadResponse>

    @POST
    suspend fun startSession(
        @Url url: String,
        @Body request: StartSessionRequest,
    ): Response<StartSessionResponse>

    @POST
    suspend fun sendMessage(
        @Url url: String,
        @Body request: SendMessageRequest,
    ): Response<SendMessageResponse>

    @POST
    suspend fun sendMultiMessage(
        @Url url: String,
        @Body request: MultiMessageRequest,
    ): Response<MultiMessageResponse>

    @GET
    suspend fun getReadReceipts(
        @Url url: String,
        @Query("internalMessageId") internalMessageId: String,
        @Query("conversationId") sessionKey: String,
    ): Response<ReadReceiptsResponse>

    /**
     * This uses a fixed path with no session prefix, as getCsatFormById does.
     */
    @GET("alpha/group/participants")
    suspend fun getParticipants(@Query("conversationId") conversationId: String): Response<ParticipantList>

    @GET("user/feedback-service/form")
    suspend fun getCsatFormById(@Query("id") formId: String): Response<CSATForm>

    @GET("")
    @Streaming
    @Headers("isAuthorizable: false")
    suspend fun downloadFile(@Url url: String): Response<ResponseBody>

    @GET
    suspend fun getCsatForm(@Url url: String, @Query("conversationId") conversationId: String): Response<CSATForm>

    /**
     * The query keys here are conversationID and internalMessageID, capitalized differently from
     * getReadReceipts, and they are sent exactly as written.
     */
    @GET
    suspend fun getMediaUrl(
        @Url url: String,
        @Query("conversationID") sessionKey: String,
        @Query("internalMessageID") internalMessageId: String
    ): Response<MediaUrlResponse>

    /**
     * Retrofit leaves out the unified-support-conversation-id header when conversationId is null,
     * rather than sending an empty one.
     */
    @POST
    @JvmSuppressWildcards
    suspend fun getUnreadCount(@Url send: String, @Body body: UnreadCountRequestBody, @Header("unified-support-conversation-id") conversationId: String?): retrofit2.Response<UnreadCountResponse>

    @POST
    @JvmSuppressWildcards
    suspend fun submitZia(
        @Url url: String,
        @Body request: ZiaSubmitRequest
    ): retrofit2.Response<ZiaSubmitResponse>

    /**
     * This reads ChatSessionUrls.urlPrefix at call time, so the prefix must be set first. With an
     * empty prefix the path is user/users/sendMessage; with messaging it becomes
     * messaging/user/users/sendMessage.
     */
    suspend fun sendMessage(body: SendMessageRequest) =
        sendMessage("user/users/sendMessage".getUrlPrefix(ChatSessionUrls.urlPrefix), body)

    /**
     * The same prefix rule as sendMessage applies, giving either user/users/csat or, for example,
     * messaging/user/users/csat.
     */
    suspend fun submitCsat(
        body: SubmitCSAT,
    ) = submitCsat("user/users/csat".getUrlPrefix(ChatSessionUrls.urlPrefix), body)
}
