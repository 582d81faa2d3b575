package com.library.zomato.ordering.data

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** The promo header row's data: what a tap on it does, or else what its button does. */
class PromoHeaderDataWrapper(val promoHeaderData: PromoHeaderData?) {
    class PromoHeaderData(val clickAction: ActionItemData? = null, val button: ButtonData? = null)
}
