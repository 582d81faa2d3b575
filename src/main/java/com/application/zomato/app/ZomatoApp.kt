package com.application.zomato.app

import android.app.Application

class ZomatoApp : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        @JvmStatic
        lateinit var instance: ZomatoApp
    }
}
