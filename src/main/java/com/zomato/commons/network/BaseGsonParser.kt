package com.zomato.commons.network

import com.google.gson.Gson

/** The app's Gson instances, one for each parser key. */
object BaseGsonParser {
    private val parsers = HashMap<String?, Gson>()

    @JvmStatic
    fun getGson(key: String?): Gson = synchronized(parsers) { parsers.getOrPut(key) { Gson() } }
}
