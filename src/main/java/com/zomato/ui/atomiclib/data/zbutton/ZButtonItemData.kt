package com.zomato.ui.atomiclib.data.zbutton

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The button that a ZButtonItemRendererData row shows. */
data class ZButtonItemData(val buttonData: ButtonData? = null) : Serializable {
    var action: ActionItemData? = null
    var identifier: ZButtonItemDataIdentifier? = null

    /** Whether the button takes taps; null leaves it as its data says. */
    var buttonEnabled: Boolean? = null
        private set

    fun setEnabled(enabled: Boolean?) {
        buttonEnabled = enabled
    }
}
