package com.zomato.chatsdk.chatuikit.data

import java.io.Serializable

/** A snippet shown in the chat. */
class ChatSnippetData : Serializable
