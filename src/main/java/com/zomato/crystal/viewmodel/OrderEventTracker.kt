/*
 * Forwards each MQTT tracking callback as an event carrying the given name, built with f_2 and
 * logged through Jumbo.
 */
package com.zomato.crystal.viewmodel

import androidx.media3.exoplayer.analytics.f_2
import com.library.zomato.jumbo2.Jumbo
import com.zomato.mqtt.MqttEventTracker

class OrderEventTracker : MqttEventTracker {
    override fun trackEvent(eventName: String) {

        val builder = f_2.createTableSnippet(eventName, "ename")
        builder.eventName = eventName
        Jumbo.logEvent(builder.build())
    }
}
