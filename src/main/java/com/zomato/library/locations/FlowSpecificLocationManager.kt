package com.zomato.library.locations

/** The location params each flow (by its name) sets for itself. */
object FlowSpecificLocationManager {
    val flowParamsMap = HashMap<String, HashMap<String, String>>()
}
