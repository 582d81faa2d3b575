/*
 * Opens the chat deep link through the app's communicator. A null link is replaced by one built
 * from source and orderId.
 */
package com.library.zomato.chat

import android.content.Context
import com.zomato.android.zcommons.init.CommonsInit

/** Opens the support chat. */
object UnifiedChatHelper {
    fun launchChatDeepLink(context: Context, deeplink: String?, source: String, orderId: String?) {
        CommonsInit.communicator.openDeeplink(context, deeplink ?: "app://chat?source=$source&tab_id=$orderId")
    }
}
