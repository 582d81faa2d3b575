package com.zomato.ui.lib.data.action

import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** An action that starts the delight flow, with the flow's button. */
class StartDelightFlowActionData(val button: ButtonData? = null) : Serializable
