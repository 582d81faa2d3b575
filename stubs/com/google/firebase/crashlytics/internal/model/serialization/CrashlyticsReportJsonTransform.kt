package com.google.firebase.crashlytics.internal.model.serialization

import android.util.JsonReader
import com.google.firebase.encoders.DataEncoder
import com.google.gson.Gson

/**
 * Stand-in for Crashlytics' report JSON transform (not served): its ObjectParser (a_2) reads one
 * part of a stored report; a reads a custom attribute ({key, value}) and g a string list; the field a
 * is the report encoder, which writes a report's fields as one JSON object.
 */
object CrashlyticsReportJsonTransform {
    interface a_2 {
        fun h(reader: JsonReader): Any?
    }

    @JvmField
    val a: DataEncoder = DataEncoder { Gson().toJson(it) }

    @JvmStatic
    fun a(reader: JsonReader): Pair<String?, String?> {
        var key: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName()) {
                "key" -> key = reader.nextString()
                "value" -> value = reader.nextString()
                else -> reader.skipValue()
            }
        }
        reader.endObject()
        return key to value
    }

    @JvmStatic
    fun g(reader: JsonReader): List<String> {
        val list = ArrayList<String>()
        reader.beginArray()
        while (reader.hasNext()) list.add(reader.nextString())
        reader.endArray()
        return list
    }

    /** Reads one JSON object of plain values (a report's custom keys) into a map of its names to their texts. */
    @JvmStatic
    fun b(reader: JsonReader): Map<String, String?> {
        val values = LinkedHashMap<String, String?>()
        reader.beginObject()
        while (reader.hasNext()) values[reader.nextName()] = reader.nextString()
        reader.endObject()
        return values
    }
}
