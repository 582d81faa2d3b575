/*
 * Holds the process-wide prefix that chat endpoints prepend to their paths, and uses it to choose
 * the session-creation path.
 */
package com.zomato.chatsdk.chatcorekit.network.service

import com.zomato.chatsdk.chatcorekit.utils.ChatUtils

object ChatSessionUrls {
    var urlPrefix: String = ""

    fun getSessionUrl(): String {
        return when {
            // This branch is checked first, so any prefix that ChatUtils.isIssue accepts gets the
            // issue path.
            ChatUtils.isIssue(urlPrefix) -> {
                "user/users/getOrCreateIssue".getUrlPrefix(
                    urlPrefix
                )
            }

            urlPrefix.equals(
                "messaging"
            ) -> {
                "user/users/getOrCreateMessagingConversation".getUrlPrefix(
                    urlPrefix
                )
            }

            else -> {
                "user/users/getOrCreateSession".getUrlPrefix(
                    urlPrefix
                )
            }
        }
    }

}

/**
 * An empty prefix returns the path unchanged. Otherwise the two are joined with a slash, so user/x
 * with the prefix messaging gives messaging/user/x.
 */
fun String.getUrlPrefix(prefix: String): String {
    return this.takeIf { prefix == "" } ?: arrayOf(prefix, this).joinToString("/")
}
