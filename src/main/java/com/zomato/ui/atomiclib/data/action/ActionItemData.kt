package com.zomato.ui.atomiclib.data.action

import java.io.Serializable

<<<<<<< HEAD
/** An action sent by the server: its type and the data that type carries. */
open class ActionItemData(
    var actionType: String? = null,
    var actionData: Any? = null,
) : Serializable
=======
/** A click action: its type names what to do, its data carries what it needs. */
open class ActionItemData(val actionType: String? = null, val actionData: Any? = null) : Serializable
>>>>>>> 75b4d41 (Pay-at-restaurant cart and dining search tabs: ZomatoPayV3CartActivity, its fragment and view model, amount filter, header, RetainTabWithFilterRefresh, tests)
