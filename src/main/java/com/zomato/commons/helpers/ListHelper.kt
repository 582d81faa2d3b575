package com.zomato.commons.helpers

object ListHelper {
    @JvmStatic
    fun isNullOrEmpty(list: Collection<*>?): Boolean = list == null || list.isEmpty()

    /** The item at [index], or null when the list is null or too short. */
    @JvmStatic
    fun <T> getItemOrNull(index: Int, list: List<T>?): T? = list?.getOrNull(index)
}
