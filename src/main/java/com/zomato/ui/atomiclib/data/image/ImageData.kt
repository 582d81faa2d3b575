package com.zomato.ui.atomiclib.data.image

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** An image sent by the server: its address, and the action its tap runs. */
open class ImageData(var url: String? = null, var clickAction: ActionItemData? = null) : Serializable
