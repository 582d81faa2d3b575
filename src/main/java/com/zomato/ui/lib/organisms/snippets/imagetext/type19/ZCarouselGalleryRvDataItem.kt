package com.zomato.ui.lib.organisms.snippets.imagetext.type19

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** An item of the carousel gallery. */
class ZCarouselGalleryRvDataItem(val clickAction: ActionItemData? = null) : Serializable
