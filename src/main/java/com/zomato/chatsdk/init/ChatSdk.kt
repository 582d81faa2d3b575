package com.zomato.chatsdk.init

import android.content.Context
import com.application.zomato.app.ZomatoApp

/** The chat kit's hold on the app. */
object ChatSdk {
    @JvmStatic
    fun getContext(): Context = ZomatoApp.instance
}
