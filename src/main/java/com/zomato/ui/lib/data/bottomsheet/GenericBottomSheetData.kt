package com.zomato.ui.lib.data.bottomsheet

import java.io.Serializable

/** A bottom sheet sent by the server: its title and text. */
data class GenericBottomSheetData(val title: String?, val subtitle: String?) : Serializable {
    /** Two buttons side by side; the right one takes [proportionateWidth] of the row. */
    class HorizontalBottomButtons(
        val leftButtonData: com.zomato.ui.atomiclib.data.button.ButtonData? = null,
        val rightButtonData: com.zomato.ui.atomiclib.data.button.ButtonData? = null,
        val proportionateWidth: Float? = null
    ) : Serializable
}
