package com.zomato.ui.lib.organisms.snippets.rescards.v2type6

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** An image title over a gradient, with its action. */
class ImageTitleWithGradientData(val clickAction: ActionItemData? = null) : Serializable
