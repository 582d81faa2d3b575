/*
 * Receives a paragraph row's click action so the page can run it.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vr

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface ParagraphInteraction {
    fun handleClickAction(action: ActionItemData)
}
