// Stands in for the MQTT client library (not in the build). Its broker is a server that can't be had,
// so every connection attempt fails: the client reports the attempt and the failure to the tracker
// the app hands it, and tells the app, which keeps its page live by polling instead.
package com.zomato.mqtt

class ZMqttClient(private val tracker: MqttEventTracker) {
    fun connect(topic: String, onConnectionFailed: () -> Unit) {
        tracker.trackEvent("MqttConnect")
        tracker.trackEvent("MqttConnectionFailed")
        onConnectionFailed()
    }

    /** Stops [listener] hearing its topics; no topic was ever joined, so only the tracker hears of it. */
    fun unsubscribe(listener: Any) {
        tracker.trackEvent("MqttUnsubscribe")
    }

    /** Joins [subscriptions] for [listener]: the connection fails as every connection does, and the tracker hears of it. */
    fun subscribe(subscriptions: List<MqttSubscription>, listener: Any, options: MqttConnectOptions, onConnected: (() -> Unit)?,
        onFailed: (() -> Unit)?) = connect(subscriptions.joinToString { it.topic }) { onFailed?.invoke() }
}
