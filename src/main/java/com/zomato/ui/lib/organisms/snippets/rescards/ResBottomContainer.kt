package com.zomato.ui.lib.organisms.snippets.rescards

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** The bottom strip of a restaurant card. */
class ResBottomContainer(val clickAction: ActionItemData? = null) : Serializable
