package com.zomato.ui.lib.data.action

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** An action that needs a logged-in user; [successAction] runs once there is one. */
class AuthActionData(val successAction: ActionItemData? = null) : Serializable
