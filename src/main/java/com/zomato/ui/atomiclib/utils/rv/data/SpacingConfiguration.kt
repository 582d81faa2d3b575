package com.zomato.ui.atomiclib.utils.rv.data

/** The space, in pixels, around one list row. */
data class SpacingConfiguration(val left: Int, val top: Int, val right: Int, val bottom: Int) : java.io.Serializable
