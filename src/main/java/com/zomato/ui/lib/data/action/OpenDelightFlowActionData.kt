package com.zomato.ui.lib.data.action

import com.zomato.ui.atomiclib.data.IconData
import java.io.Serializable

/** Opens the delight flow; its header may carry a right icon. */
class OpenDelightFlowActionData(val headerData: HeaderData? = null) : Serializable {
    class HeaderData(val rightIcon: IconData? = null) : Serializable
}
