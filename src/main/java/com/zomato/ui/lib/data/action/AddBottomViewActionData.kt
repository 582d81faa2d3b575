package com.zomato.ui.lib.data.action

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** An action that adds a bottom view with a button. */
class AddBottomViewActionData(val buttonData: ButtonData? = null) : Serializable {
    /** The button that flips the bottom view to its other side. */
    var flipButton: AddBottomViewActionData? = null
}
