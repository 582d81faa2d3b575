/*
 * Reads and writes typed values in the private "application_settings" preferences file through
 * static calls that Java can use. Writes use apply, so a read right after a write sees the new
 * value in memory before it reaches disk.
 */
package com.zomato.commons.helpers

import android.content.Context
import com.application.zomato.app.ZomatoApp

/** The app's default shared preferences. */
object BasePreferencesManager {
    private val preferences get() = ZomatoApp.instance.getSharedPreferences("application_settings", Context.MODE_PRIVATE)

    @JvmStatic
    fun getBoolean(key: String, default: Boolean): Boolean = preferences.getBoolean(key, default)

    @JvmStatic
    fun getString(key: String, default: String?): String? = preferences.getString(key, default)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    @JvmStatic
    fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    @JvmStatic
    fun getInt(key: String, default: Int): Int = preferences.getInt(key, default)

    @JvmStatic
    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    /**
     * Takes the value before the key, unlike the other put methods.
     */
    @JvmStatic
    fun putLong(value: Long, key: String) = preferences.edit().putLong(key, value).apply()

    @JvmStatic
    fun getLong(key: String, default: Long): Long = preferences.getLong(key, default)
}
