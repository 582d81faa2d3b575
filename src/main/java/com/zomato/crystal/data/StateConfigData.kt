package com.zomato.crystal.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** How the page keeps itself live (MQTT and polling), its kind, and the rider's 3D model. */
data class StateConfigData(
    @SerializedName("mqtt_config") val mqttConfig: MqttConfig? = null,
    @SerializedName("crystal_type") val crystalType: String? = null,
    @SerializedName("rider_asset") val riderAsset: RiderAssetData? = null
) : Serializable
