package com.calvizo.calvizoCommonsKit.base.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** The cancel-order timer snippet's data: what its tap does. */
class CancelOrderTimerData(val clickAction: ActionItemData? = null) : Serializable
