package com.zomato.ui.atomiclib.data.checkbox

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** A checkbox sent by the server: what ticking it runs, and whether it is disabled. */
class CheckBoxData(val clickActionData: ActionItemData? = null, val isDisabled: Boolean? = null) : Serializable
