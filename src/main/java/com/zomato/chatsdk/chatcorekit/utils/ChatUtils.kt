package com.zomato.chatsdk.chatcorekit.utils

object ChatUtils {
    /** Conversations under the "issue" prefix are support issues. */
    fun isIssue(urlPrefix: String): Boolean = urlPrefix == "issue"
}
