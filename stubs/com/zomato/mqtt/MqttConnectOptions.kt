// Stands in for the MQTT client library's connection options and topic subscription (the library is
// not in the build): plain holders of what the app hands the client.
package com.zomato.mqtt

class MqttConnectOptions(val user: String? = null, val password: String? = null, val keepAliveInterval: Int? = null)

class MqttSubscription(val topic: String, val qos: Int)
