package com.library.zomato.ordering.menucart.rv.data.cart

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/** A bill line that explains itself in a popup when tapped. */
class CartClickableBillItemData(val title: String?, val billItemType: String?, val popupData: CartBillItemPopupData?) : UniversalRvData
