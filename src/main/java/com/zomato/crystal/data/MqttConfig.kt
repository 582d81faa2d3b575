/*
 * Carries MQTT retry and background-to-foreground wait thresholds read from JSON keys; every field
 * is a nullable Int defaulting to null, so an absent key leaves null.
 */
package com.zomato.crystal.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The class only holds values and checks nothing, so callers must handle nulls themselves.
 */
data class MqttConfig(

    @Expose @SerializedName("retry_time_difference") val retryTimeDiff: Int? = null,
    @Expose @SerializedName("bg_fg_threshold") val bgToFgThreshold: Int? = null,
    @Expose @SerializedName("bg_fg_wait_threshold") val bgToFgWaitThreshold: Int? = null,
    @Expose @SerializedName("crystal_wait_threshold") val crystalWaitThreshold: Int? = null,
    @Expose @SerializedName("retry_count_threshold") val retryCountThreshold: Int? = null

    ): Serializable{

}
