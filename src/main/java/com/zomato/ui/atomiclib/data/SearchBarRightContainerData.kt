package com.zomato.ui.atomiclib.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/** The image at the right end of a search bar and what its tap does. */
class SearchBarRightContainerData(val rightImage: ImageData? = null, val clickAction: ActionItemData? = null) : Serializable
