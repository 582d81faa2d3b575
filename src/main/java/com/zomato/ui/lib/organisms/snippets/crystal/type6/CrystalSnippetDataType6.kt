package com.zomato.ui.lib.organisms.snippets.crystal.type6

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/** The order-tracking snippet of type 6. */
class CrystalSnippetDataType6(val clickAction: ActionItemData? = null, val topRightButton: ButtonData = ButtonData()) : Serializable
