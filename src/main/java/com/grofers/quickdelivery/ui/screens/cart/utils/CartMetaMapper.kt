package com.grofers.quickdelivery.ui.screens.cart.utils

import com.grofers.quickdelivery.ui.widgets.BType115Meta
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Maps a cart widget's meta to the action the cart runs. */
object CartMetaMapper {
    fun map(meta: BType115Meta?): ActionItemData? = meta?.clickAction
}
