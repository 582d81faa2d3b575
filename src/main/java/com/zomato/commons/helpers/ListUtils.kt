package com.zomato.commons.helpers

object ListUtils {
    @JvmStatic
    fun <T> getItemAt(index: Int, list: List<T>?): T? = list?.getOrNull(index)

    @JvmStatic
    fun isEmpty(list: Collection<*>?): Boolean = list == null || list.isEmpty()
}
