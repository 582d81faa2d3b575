package com.zomato.ui.lib.organisms.snippets.crystal.masthead

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** An image with text in the order-tracking masthead. */
class ImageTextData(val clickAction: ActionItemData? = null) : Serializable
