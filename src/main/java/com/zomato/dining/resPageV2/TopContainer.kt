package com.zomato.dining.resPageV2

import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The restaurant page's top strip, with its info row. */
class TopContainer(val infoContainer: InfoContainer) {
    /** The tag under the strip. */
    var bottomTag: TagData? = null
    class InfoContainer(val clickAction: ActionItemData?)
}
