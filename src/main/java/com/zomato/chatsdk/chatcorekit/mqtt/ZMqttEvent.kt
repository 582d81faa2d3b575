/*
 * Events of the live connection: three plain states as singletons, plus a status event carrying
 * two flags.
 */
package com.zomato.chatsdk.chatcorekit.mqtt

/** What the chat's live connection reports. */
sealed class ZMqttEvent {
    object ConnectedEvent : ZMqttEvent()
    object RetryEvent : ZMqttEvent()
    object DisconnectedEvent : ZMqttEvent()
    class ConnectionStatusEvent(val shouldUpdate: Boolean, val isConnected: Boolean) : ZMqttEvent()
}
