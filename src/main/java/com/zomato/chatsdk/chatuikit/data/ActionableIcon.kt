package com.zomato.chatsdk.chatuikit.data

import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction

/** An icon under a chat bubble and the action its tap runs. */
class ActionableIcon(val action: ChatBaseAction?)
