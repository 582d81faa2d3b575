package com.zomato.ui.atomiclib.data

import java.io.Serializable

/** A colour sent by the server, as a hex string such as "#FF0000". */
data class ColorData(val hex: String?) : Serializable
