package com.zomato.ui.lib.organisms.snippets.imagetext.type30

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** An image with a title under it; a tap runs [clickAction]. */
class ImageTextSnippetDataType30(
    val title: TextData? = null,
    val image: ImageData? = null,
    val clickAction: ActionItemData? = null,
) : UniversalRvData

/** Told of a tapped type-30 snippet. */
interface ImageTextSnippetType30Interaction {
    fun onImageTextType30Click(data: ImageTextSnippetDataType30)
}
