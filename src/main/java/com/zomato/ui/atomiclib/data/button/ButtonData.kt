package com.zomato.ui.atomiclib.data.button

<<<<<<< HEAD
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** A button sent by the server: its text, what a tap does, whether it is disabled, and its colour. */
open class ButtonData(
    var text: String? = null,
    var clickAction: ActionItemData? = null,
    var isActionDisabled: Int? = null,
    var color: ColorData? = null,
=======
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** A button's text and the action its tap runs; a disabled button takes no taps. */
open class ButtonData(
    val text: String? = null,
    val clickAction: ActionItemData? = null,
    val isActionDisabled: Boolean = false
>>>>>>> 75b4d41 (Pay-at-restaurant cart and dining search tabs: ZomatoPayV3CartActivity, its fragment and view model, amount filter, header, RetainTabWithFilterRefresh, tests)
) : Serializable
