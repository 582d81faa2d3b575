package com.zomato.ui.atomiclib.data

import java.io.Serializable

/**
 * A colour sent by the server: a palette name and shade, such as ("grey", "900"), or a hex string
 * such as "#FF0000"; [opacity] from 0 to 1 when it is see-through.
 */
data class ColorData(
    val color: String? = null,
    val shade: String? = null,
    val hex: String? = null,
    val opacity: Double? = null
) : Serializable
