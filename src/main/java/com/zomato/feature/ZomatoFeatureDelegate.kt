package com.zomato.feature

import android.content.Context
import android.content.SharedPreferences
import kotlin.reflect.KProperty

/**
 * Reads remote feature flags from the values last fetched into the preferences file [PREFS_NAME];
 * a flag that was never fetched reads as its default.
 */
class ZomatoFeatureDelegate(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    inner class BooleanFlag(val key: String, val default: Boolean) {
        operator fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = prefs.getBoolean(key, default)
    }

    inner class LongFlag(val key: String, val default: Long) {
        operator fun getValue(thisRef: Any?, property: KProperty<*>): Long = prefs.getLong(key, default)
    }

    inner class StringFlag(val key: String, val default: String) {
        operator fun getValue(thisRef: Any?, property: KProperty<*>): String = prefs.getString(key, default) ?: default
    }

    companion object {
        const val PREFS_NAME = "zomato_feature_flags"
    }
}
