package com.zomato.chatsdk.chatcorekit.utils

object ChatUtils {
    /** Conversations under the "issue" prefix are support issues. */
    fun isIssue(urlPrefix: String): Boolean = urlPrefix == "issue"

    /** Whether the participant [userId] is the user signed in here (the app keeps it as "uid"). */
    fun isCurrentUser(clientId: Int?, userId: String?): Boolean =
        userId != null && userId == com.zomato.commons.helpers.BasePreferencesManager.getString("uid", null)
}
