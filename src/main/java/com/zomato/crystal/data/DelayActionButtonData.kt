package com.zomato.crystal.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The tracking page's refresh button, with the seconds a refresh counts as recent. */
data class DelayActionButtonData(@SerializedName("delay") val delay: Long? = null) : Serializable
