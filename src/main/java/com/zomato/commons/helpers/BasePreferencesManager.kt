package com.zomato.commons.helpers

import android.content.Context
import com.application.zomato.app.ZomatoApp

<<<<<<< HEAD
/** The app's default shared preferences. */
object BasePreferencesManager {
    private val preferences get() = ZomatoApp.instance.getSharedPreferences("application_settings", Context.MODE_PRIVATE)

    @JvmStatic
    fun getBoolean(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)

    @JvmStatic
    fun getString(key: String, default: String?): String? = preferences.getString(key, default)
=======
/** The app's stored settings. */
object BasePreferencesManager {

    private val preferences
        get() = ZomatoApp.instance.getSharedPreferences("application_settings", Context.MODE_PRIVATE)

    @JvmStatic
    fun getString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)

    @JvmStatic
    fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()
>>>>>>> 75b4d41 (Pay-at-restaurant cart and dining search tabs: ZomatoPayV3CartActivity, its fragment and view model, amount filter, header, RetainTabWithFilterRefresh, tests)
}
