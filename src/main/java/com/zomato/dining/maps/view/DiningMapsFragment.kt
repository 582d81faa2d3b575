/*
 * Shows the dining map and sends a tapped image's click action to DiningClickActionHandler.
 */
package com.zomato.dining.maps.view

import androidx.fragment.app.Fragment
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.ui.atomiclib.data.image.ImageData

/** The dining map page. */
class DiningMapsFragment : Fragment() {
    fun handleImageClick(imageData: ImageData?) {
        // Taps while detached from an activity are ignored; a null image passes a null action on.
        val activity = activity ?: return
        DiningClickActionHandler.handleActionItemData(imageData?.clickAction, activity, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
    }
}
