package com.zomato.commons.helpers

object ListUtils {
    /** The list's item at [index], or null when the index is out of its range. */
    fun <T> getSafely(index: Int, list: List<T>?): T? = list?.getOrNull(index)

    @JvmStatic
    fun <T> getItemAt(index: Int, list: List<T>?): T? = list?.getOrNull(index)

    @JvmStatic
    fun isEmpty(list: Collection<*>?): Boolean = list == null || list.isEmpty()
}
