package com.zomato.chatsdk.utils.helpers

import java.io.Serializable

/** The chat's live-connection login and keep-alive (seconds). */
class MqttAuthData(val mqttUserName: String? = null, val mqttPassword: String? = null, val keepAliveTime: Int? = null) : Serializable
