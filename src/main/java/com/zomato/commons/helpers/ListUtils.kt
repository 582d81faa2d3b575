package com.zomato.commons.helpers

object ListUtils {
    @JvmStatic
    fun isEmpty(list: Collection<*>?): Boolean = list == null || list.isEmpty()
}
