package com.library.zomato.ordering.menucart.rv.data.itemscard

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A card of ordered items that can be collapsed to [CardCollapseConfig.collapseCount] items. */
class ItemsCardRVData(var expanded: Boolean = false, val cardCollapseConfig: CardCollapseConfig? = null, val header: ItemsCardHeader? = null) : UniversalRvData

/** The card's header: its right icon button. */
class ItemsCardHeader(val rightIconButton: ButtonData? = null)

class CardCollapseConfig(val collapseCount: Int? = null)
