package com.zomato.chatsdk.chatcorekit.network.response

/** Where a chat request stands. */
enum class ChatCoreApiStatus { LOADING, SUCCESS, ERROR, LOGOUT_USER_ERROR }

/** A chat request's state and, once it succeeds, its [data]. */
class ChatCoreBaseResponse<T>(val status: ChatCoreApiStatus, val data: T? = null)
