// Stands in for the MQTT client library's tracking hook (the library is not in the build and its
// broker can't be had): the client reports each of its events to the tracker the app hands it.
package com.zomato.mqtt

interface MqttEventTracker {
    fun trackEvent(eventName: String)
}
