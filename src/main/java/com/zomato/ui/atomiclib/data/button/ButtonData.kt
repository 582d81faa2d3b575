package com.zomato.ui.atomiclib.data.button

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData

/** A button sent by the server: its text, what a tap does, whether it is disabled, and its colour. */
open class ButtonData(
    var text: String? = null,
    var clickAction: ActionItemData? = null,
    var isActionDisabled: Int? = null,
    var color: ColorData? = null,
    var type: String? = null,
    var id: String? = null,
    var selectedState: ButtonState? = null,
    var unselectedState: ButtonState? = null,
    var underlineData: UnderlineData? = null,
) : BaseTrackingData() {
    /** How the button sits in its row. */
    var buttonAlignment: ButtonAlignment? = null
    /** "small", "medium" or "large". */
    var size: String? = null
    var bgColor: ColorData? = null

    /** Actions run after the button's own one. */
    var secondaryClickActions: List<ActionItemData>? = null
}
