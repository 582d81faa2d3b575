package com.grofers.quickdelivery.ui.widgets

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** The meta of a type-115 widget: the action it runs. */
class BType115Meta(val clickAction: ActionItemData? = null) : Serializable
