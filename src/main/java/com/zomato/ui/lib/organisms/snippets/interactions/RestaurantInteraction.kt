/*
 * One callback for a restaurant card: the card data and the position may be null, but the action
 * may not.
 */
package com.zomato.ui.lib.organisms.snippets.interactions

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Opens a tapped restaurant card. */
interface RestaurantInteraction {
    fun onRestaurantClick(resCardData: Any?, position: Int?, action: ActionItemData)
}
