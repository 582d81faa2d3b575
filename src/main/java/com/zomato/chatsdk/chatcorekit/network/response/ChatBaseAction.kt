package com.zomato.chatsdk.chatcorekit.network.response

/** An action the chat server sends. */
open class ChatBaseAction(val type: String?)
