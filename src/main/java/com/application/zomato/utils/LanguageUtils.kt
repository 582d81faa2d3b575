package com.application.zomato.utils

import android.app.Activity
import android.content.Context
import com.zomato.commons.helpers.BasePreferencesManager
import java.util.Locale

/** The app's language: the one chosen (kept in the preferences) and the device's. */
object LanguageUtils {
    private const val APP_LANGUAGE = "app_language"

    fun getAppLanguageCode(): String = BasePreferencesManager.getString(APP_LANGUAGE, null) ?: Locale.getDefault().language

    fun getCurrentLanguage(): String = getAppLanguageCode()

    fun getDeviceLanguageCode(context: Context): String = context.resources.configuration.locales[0].language

    /** The app's language as named in the device's own language. */
    fun getLanguageDisplayName(context: Context): String =
        Locale(getAppLanguageCode()).getDisplayName(context.resources.configuration.locales[0])

    /** Keeps [code] as the app's language and restarts [activity] in it. */
    fun applyLanguage(activity: Activity, code: String?) {
        BasePreferencesManager.putString(APP_LANGUAGE, code ?: return)
        activity.recreate()
    }
}
