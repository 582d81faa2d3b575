package com.zomato.chatsdk.chatuikit.helpers

/** How the chat window scrolls to a message. */
enum class ScrollType { INSTANT, BETTER_SMOOTH }
