package com.zomato.dining.resPageV2

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The restaurant page's top strip, with its info row. */
class TopContainer(val infoContainer: InfoContainer) {
    class InfoContainer(val clickAction: ActionItemData?)
}
