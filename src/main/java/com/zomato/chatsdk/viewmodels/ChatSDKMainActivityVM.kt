/*
 * Drives the support chat screen through LiveData. startChat stores the URL prefix and opens a
 * session, and the paging, sending and ticket calls then use that prefix and the conversation id
 * it saved. Each request runs in viewModelScope and puts a caught exception's message into
 * statusLD. The message list is replaced with a new list on every change, with older pages put
 * before it and sent messages and replies put after it. Separate fields track the live connection,
 * and fallbackFromMqtt switches the chat to polling.
 */
package com.zomato.chatsdk.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zomato.chatsdk.chatcorekit.network.request.RaiseTicketRequest
import com.zomato.chatsdk.chatcorekit.network.request.SendMessageRequest
import com.zomato.chatsdk.chatcorekit.network.request.StartSessionRequest
import com.zomato.chatsdk.chatcorekit.network.response.ChatMessage
import com.zomato.chatsdk.chatcorekit.network.service.ChatApi
import com.zomato.chatsdk.chatcorekit.network.service.ChatSessionUrls
import com.zomato.chatsdk.chatcorekit.network.service.TicketApi
import com.zomato.chatsdk.chatcorekit.network.service.getUrlPrefix
import com.zomato.commons.network.retrofit.RetrofitHelper
import kotlinx.coroutines.launch
import java.util.UUID

/** The support chat's session, messages and tickets, kept on the chat server. */
class ChatSDKMainActivityVM : ViewModel() {

    /**
     * Both services are built once per view model, so the base URL setting is read when the view
     * model is made.
     */
    private val chatApi = RetrofitHelper.createService(ChatApi::class.java, "Chat")
    private val ticketApi = RetrofitHelper.createService(TicketApi::class.java, "Chat")

    val messagesLD = MutableLiveData<List<ChatMessage>>(emptyList())
    val loadingOlderLD = MutableLiveData(false)
    val ticketFormTitleLD = MutableLiveData<String?>()
    val statusLD = MutableLiveData<String?>()
    /** True while the chat could not start, so there is nothing to show. */
    val noContentLD = MutableLiveData(false)

    /** The live connection: failed tries in a row, whether it is up, and whether the chat still uses it or polls. */
    var mqttRetryCount = 0
    var isMqttConnected = false
    private var mqttEnabled = true
    val isPolling = MutableLiveData<Boolean>()
    val showReconnecting = MutableLiveData<Boolean>()
    /**
     * Reads false both when false was posted and when nothing was ever posted (null).
     */
    val isReconnectingShown: Boolean get() = showReconnecting.value == true

    fun isMqttEnabled() = mqttEnabled

    /** The live connection is given up: the chat polls for messages. */
    fun fallbackFromMqtt() {
        // Only this method clears mqttEnabled, and nothing here sets it back, so the switch to
        // polling lasts for the view model's life.
        mqttEnabled = false
        isMqttConnected = false
        // postValue, unlike setting value, may be called off the main thread; observers see true
        // on a later main-thread pass.
        isPolling.postValue(true)
    }

    /** The connection dropped and is not waited for. */
    fun onMqttDisconnected() {
        // Hides the reconnecting state before falling back, so it is not left showing while the
        // chat polls.
        showReconnecting.postValue(false)
        fallbackFromMqtt()
    }

    var clientId = 0
        private set
    var conversationId: String? = null
        private set
    private var hasOlderMessages = false

    fun startChat(urlPrefix: String) {
        // Set before the launch, so the message and ticket calls, which pass
        // ChatSessionUrls.urlPrefix, build their paths from it.
        ChatSessionUrls.urlPrefix = urlPrefix
        viewModelScope.launch {
            try {
                // A missing config body gives client id 0, and that 0 is still sent to start the
                // session.
                clientId = chatApi.getAppConfig().body()?.clientId ?: 0
                val session = chatApi.startSession(ChatSessionUrls.getSessionUrl(), StartSessionRequest(clientId)).body()
                conversationId = session?.conversationId
                messagesLD.value = session?.messages.orEmpty()
                // A first page with any messages allows paging; an empty one makes
                // loadOlderMessages return early.
                hasOlderMessages = session?.messages.orEmpty().isNotEmpty()
                // A null body, such as one from a non-success HTTP status, counts as no content,
                // and the message list is emptied.
                noContentLD.value = session == null
            } catch (e: Exception) {
                statusLD.value = e.message
                noContentLD.value = true
            }
        }
    }

    /** Takes the message out of the chat; a failed one ([failedOnly]) was never kept by the server, so only the list changes. */
    fun deleteMessage(messageId: String?, failedOnly: Boolean) {
        // Removes every message whose internalMessageId equals messageId; a null id removes the
        // messages that have no id.
        messagesLD.value = messagesLD.value.orEmpty().filter { it.internalMessageId != messageId }
    }

    fun loadOlderMessages() {
        val conversation = conversationId ?: return
        // The loading flag is set before the launch, so a second call made right away also returns
        // here.
        if (loadingOlderLD.value == true || !hasOlderMessages) return
        loadingOlderLD.value = true
        viewModelScope.launch {
            try {
                // The first message in the list is the oldest one loaded, and its id is the point
                // to load before; an empty list sends null.
                val response = chatApi.getMessages(
                    "user/users/getMessages".getUrlPrefix(ChatSessionUrls.urlPrefix), clientId, true,
                    messagesLD.value?.firstOrNull()?.internalMessageId, conversation
                ).body()
                // A null body or a missing hasMore stops further paging.
                hasOlderMessages = response?.hasMore == true
                // The fetched page goes first, so [m1, m2] loaded plus [m0] fetched gives [m0, m1,
                // m2].
                messagesLD.value = response?.messages.orEmpty() + messagesLD.value.orEmpty()
            } catch (e: Exception) {
                statusLD.value = e.message
            }
            // Runs after success and after a caught failure, so a failed page does not leave
            // loading on.
            loadingOlderLD.value = false
        }
    }

    fun sendMessage(text: String) {
        // Without a started conversation, the text is dropped and no request is made.
        val conversation = conversationId ?: return
        viewModelScope.launch {
            try {
                val response = chatApi.sendMessage(SendMessageRequest(conversation, UUID.randomUUID().toString(), text)).body()
                // Nothing shows until the server answers. Then the returned message, if any, is
                // appended, followed by its replies. A null body appends nothing.
                messagesLD.value = messagesLD.value.orEmpty() + listOfNotNull(response?.message) + response?.replies.orEmpty()
            } catch (e: Exception) {
                statusLD.value = e.message
            }
        }
    }

    fun loadTicketForm() {
        viewModelScope.launch {
            try {
                ticketFormTitleLD.value = ticketApi.getNewTicketForm("user/tickets/newTicketForm".getUrlPrefix(ChatSessionUrls.urlPrefix)).body()?.title
            } catch (e: Exception) {
                statusLD.value = e.message
            }
        }
    }

    fun raiseTicket(description: String) {
        viewModelScope.launch {
            try {
                // conversationId is sent as it is, including null before a chat has started.
                val response = ticketApi.raiseTicket(
                    "user/tickets/raiseTicket".getUrlPrefix(ChatSessionUrls.urlPrefix),
                    RaiseTicketRequest(conversationId, hashMapOf("description" to description))
                )
                // Shows the server's message, or else the HTTP status code as text, such as "500"
                // when the body has no message.
                statusLD.value = response.body()?.message ?: response.code().toString()
            } catch (e: Exception) {
                statusLD.value = e.message
            }
        }
    }
}
