package com.library.zomato.ordering.dine.welcome.view

import androidx.fragment.app.Fragment
import com.zomato.ui.atomiclib.data.button.ButtonData

/** The dine-in table sanitization sheet with its state button. */
class DineTableSanitizationBottomSheet : Fragment() {
    val button = StateButton()

    fun setButtonData(buttonData: ButtonData?) {
        button.currentData = buttonData
    }

    /** The sheet's button with the data it shows. */
    class StateButton {
        var currentData: ButtonData? = null
    }
}
