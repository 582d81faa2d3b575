package com.zomato.android.zcommons.tabbed.data

import java.io.Serializable

/**
 * The home's floating item: a ButtonData, an ImageData or a ToggleData, and where it sits.
 */
class TabFloatingViewData(
    val floatingViewData: Any? = null,
    val config: FloatingViewConfig? = null
) : Serializable

class FloatingViewConfig(val position: String? = null) : Serializable

/** Where the floating item sits, by the type name the server sends. */
enum class Position(val type: String) {
    BOTTOM_CENTER("bottom_center"),
    BOTTOM_RIGHT("bottom_right")
}
