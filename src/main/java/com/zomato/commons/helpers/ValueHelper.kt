/*
 * Null-safe helpers: a null value becomes "", and an out-of-range index gives null.
 */
package com.zomato.commons.helpers

object ValueHelper {
    @JvmStatic
    fun toSafeString(value: Any?): String = value?.toString() ?: ""

    @JvmStatic
    fun <T> getSafely(index: Int, list: List<T>?): T? = list?.getOrNull(index)
}
