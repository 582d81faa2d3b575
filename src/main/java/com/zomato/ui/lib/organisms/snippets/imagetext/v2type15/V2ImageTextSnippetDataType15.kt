package com.zomato.ui.lib.organisms.snippets.imagetext.v2type15

import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/** The v2 type-15 image-text snippet (the cart's promo row) and its action. */
class V2ImageTextSnippetDataType15(val clickAction: ActionItemData? = null) : Serializable
