package com.library.zomato.ordering.utils

import org.json.JSONObject

object ZUtilKT {
    /** The JSON object's top-level fields; an empty map for no or unreadable JSON. */
    fun parseJsonToMap(json: String?): HashMap<String, Any?> {
        val map = HashMap<String, Any?>()
        val obj = runCatching { JSONObject(json ?: return map) }.getOrNull() ?: return map
        obj.keys().forEach { map[it] = obj.get(it) }
        return map
    }
}
