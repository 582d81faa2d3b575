package com.library.zomato.jumbo2

import org.json.JSONException
import org.json.JSONObject

object JumboHelper {
    /** Puts [key] = [value] in [json]; a failure is reported, not thrown. */
    @JvmStatic
    fun putSafely(key: String, value: String, json: JSONObject) {
        try {
            json.put(key, value)
        } catch (e: JSONException) {
            Jumbo.handleException(e)
        }
    }
}
