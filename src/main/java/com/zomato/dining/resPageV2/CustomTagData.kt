package com.zomato.dining.resPageV2

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A tag on the dining restaurant page and the action its tap runs. */
class CustomTagData(val text: String?, val clickAction: ActionItemData?)
