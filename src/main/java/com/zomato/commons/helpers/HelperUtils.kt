package com.zomato.commons.helpers

object HelperUtils {
    @JvmStatic
    fun isNullOrEmpty(list: Collection<*>?): Boolean = list == null || list.isEmpty()

    /** The text, or "" for none. */
    @JvmStatic
    fun nullSafe(text: String?): String = text ?: ""
}
