package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** The "loading older messages" row at the top of the chat window. */
class ChatWindowPaginationLoaderData : UniversalRvData
