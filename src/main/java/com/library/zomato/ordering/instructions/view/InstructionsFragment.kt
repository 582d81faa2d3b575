/*
 * Instructions page that records the app bar's vertical offset and its header image, and resolves
 * action button taps against its activity. The static companion handlers take the fragment as an
 * argument, so callers outside the class can still reach its private setters.
 */
package com.library.zomato.ordering.instructions.view

import androidx.fragment.app.Fragment
import com.google.android.material.appbar.AppBarLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.library.zomato.ordering.utils.CrystalActionUtils
import com.zomato.android.zcommons.clickAction.FLOW_TYPE

/** The delivery instructions page; it handles its own header offset. */
class InstructionsFragment : Fragment() {
    var appBarOffset = 0
        private set

    /**
     * Has the shape of AppBarLayout's offset-changed callback. Its offset is 0 when the bar is
     * fully expanded and grows more negative as the bar scrolls away.
     */
    fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        appBarOffset = verticalOffset
    }

    /** The header image the page shows. */
    var headerImageData: com.zomato.ui.atomiclib.data.image.ImageData? = null
        private set

    companion object {
        @JvmStatic
        fun handleImageData(fragment: InstructionsFragment, imageData: com.zomato.ui.atomiclib.data.image.ImageData?) {
            // A null clears the stored image.
            fragment.headerImageData = imageData
        }

        @JvmStatic
        fun onActionButtonClicked(fragment: InstructionsFragment, actionItemData: ActionItemData) {
            // Dropped when the fragment has no activity.
            fragment.activity?.let { CrystalActionUtils.resolveActionItem(actionItemData, it, FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER) }
        }
    }
}
