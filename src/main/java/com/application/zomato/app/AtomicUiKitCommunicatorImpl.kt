package com.application.zomato.app

import com.application.zomato.login.ZomatoActivity
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.atomiclib.init.AtomicUiKit

/** What the UI kit asks of the app: the signed-in user's token goes with every video request. */
class AtomicUiKitCommunicatorImpl : AtomicUiKit.Communicator {
    override fun getVideoHeaders(): Map<String, String> {
        val token = BasePreferencesManager.getString(ZomatoActivity.ACCESS_TOKEN, null)
        return if (token.isNullOrEmpty()) emptyMap() else mapOf(ACCESS_TOKEN_HEADER to token)
    }

    companion object {
        const val ACCESS_TOKEN_HEADER = "X-Access-Token"
    }
}
