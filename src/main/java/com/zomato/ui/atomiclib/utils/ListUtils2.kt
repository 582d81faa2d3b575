package com.zomato.ui.atomiclib.utils

object ListUtils2 {
    /** The item at the position, or null when the list is null or too short. */
    @JvmStatic
    fun <T> getItemAt(position: Int, list: List<T>?): T? = list?.getOrNull(position)

    @JvmStatic
    fun <T> getSafely(position: Int, list: List<T>?): T? = list?.getOrNull(position)
}
