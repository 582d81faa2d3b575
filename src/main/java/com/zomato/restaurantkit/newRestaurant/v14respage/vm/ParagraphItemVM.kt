package com.zomato.restaurantkit.newRestaurant.v14respage.vm

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A paragraph row of the restaurant page. */
class ParagraphItemVM(val data: Data?) {
    class Data(val clickAction: ActionItemData?)
}
