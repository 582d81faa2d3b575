package com.zomato.ui.lib.organisms.snippets.accordion.type12

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** The accordion snippet of type 12 and its items. */
class AccordionSnippetDataType12(val items: List<AccordionSnippetDataType12Item>? = null) : Serializable {
    class AccordionSnippetDataType12Item(val clickAction: ActionItemData? = null) : Serializable
}
