/*
 * Turns a chat action into a tracking map keyed by action_type.
 */
package com.zomato.chatsdk.chatcorekit.utils

import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction

object ChatCoreUtils {
    fun getTrackingPayload(action: ChatBaseAction?): Map<String, String?> = mapOf("action_type" to action?.type)
}
