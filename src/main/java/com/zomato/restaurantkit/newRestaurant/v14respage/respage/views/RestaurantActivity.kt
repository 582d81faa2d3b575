/*
 * A restaurant's page screen. refreshPage rebuilds it through recreate, which runs the activity
 * lifecycle again.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.respage.views

import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.ui.atomiclib.data.action.ActionItemData
import androidx.appcompat.app.AppCompatActivity

/** A restaurant's page. */
class RestaurantActivity : AppCompatActivity() {
    /** Loads the page again. */
    fun refreshPage() = recreate()

    /**
     * Resolves the action in CrystalActionUtils, passing this activity and the
     * action-item-resolver flow.
     */
    fun performClickAction(action: ActionItemData) = CrystalActionUtils.resolveActionItem(action, this, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
}
