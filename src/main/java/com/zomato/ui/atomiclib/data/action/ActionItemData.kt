package com.zomato.ui.atomiclib.data.action

import java.io.Serializable

/** An action sent by the server: its type and the data that type carries. */
open class ActionItemData(
    var actionType: String? = null,
    var actionData: Any? = null,
) : Serializable
