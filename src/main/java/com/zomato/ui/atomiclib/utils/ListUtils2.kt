package com.zomato.ui.atomiclib.utils

import android.app.Activity

object ListUtils2 {
    /** The address with a scheme ("//host/x" becomes "https://host/x"); an empty one for none. */
    @JvmStatic
    fun getValidUrl(url: String?): String = if (url?.startsWith("//") == true) "https:$url" else url.orEmpty()

    /** Finishes [activity] unless it is already finishing. */
    @JvmStatic
    fun finishActivity(activity: Activity) {
        if (!activity.isFinishing) activity.finish()
    }

    /** The item at the position, or null when the list is null or too short. */
    @JvmStatic
    fun <T> getItemAt(position: Int, list: List<T>?): T? = list?.getOrNull(position)

    @JvmStatic
    fun <T> getSafely(position: Int, list: List<T>?): T? = list?.getOrNull(position)
}
