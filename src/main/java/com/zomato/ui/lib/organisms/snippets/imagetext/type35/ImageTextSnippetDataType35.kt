package com.zomato.ui.lib.organisms.snippets.imagetext.type35

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** The image-text snippet of type 35. */
class ImageTextSnippetDataType35(val clickAction: ActionItemData? = null) : Serializable
