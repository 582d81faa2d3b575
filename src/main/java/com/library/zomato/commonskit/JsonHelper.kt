/*
 * Hands out one shared Gson instance, created with Gson's defaults.
 */
package com.library.zomato.commonskit

import com.google.gson.Gson

object JsonHelper {
    private val serializer = Gson()

    @JvmStatic
    fun getSerializer(): Gson = serializer
}
