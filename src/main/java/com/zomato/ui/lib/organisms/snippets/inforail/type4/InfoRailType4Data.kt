package com.zomato.ui.lib.organisms.snippets.inforail.type4

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** An info rail of type 4. */
class InfoRailType4Data(val clickAction: ActionItemData? = null) : Serializable
