/*
 * Declares ticket endpoints on top of ChatCoreApi: fetching a new-ticket form and raising a ticket
 * with a RaiseTicketRequest body, both against URLs the caller supplies.
 */
package com.zomato.chatsdk.chatcorekit.network.service

import com.zomato.chatsdk.chatcorekit.network.request.RaiseTicketRequest
import com.zomato.chatsdk.chatcorekit.network.response.NewTicketFormApiData
import com.zomato.chatsdk.chatcorekit.network.response.RaiseTicketResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface TicketApi : ChatCoreApi {

  @GET
  suspend fun getNewTicketForm(@Url url: String): Response<NewTicketFormApiData>

  @POST
  suspend fun raiseTicket(@Url url: String, @Body body: RaiseTicketRequest): Response<RaiseTicketResponse>

}
