package com.zomato.library.locations.utils

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.zomato.crystal.util.TooltipHelper
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import java.lang.ref.WeakReference

/** Shows the location pills' tooltips. */
object TooltipManager {
    /**
     * Shows [data]'s tooltip under [anchor] (keyed [key]; nothing without an anchor), padded as its
     * layout config says (dimension resources, 0 for none); it closes with [owner].
     */
    fun showTooltip(
        activity: FragmentActivity,
        key: String?,
        anchor: View?,
        data: ZTooltipDataContainer,
        callback: TooltipHelper.TooltipCallback,
        owner: LifecycleOwner
    ) {
        anchor ?: return
        TooltipHelper.showGenericTooltip(data, anchor, WeakReference(activity), owner, callback)
        val config = data.tooltipData?.data?.layoutConfigData ?: return
        val px = { id: Int -> if (id != 0) activity.resources.getDimensionPixelOffset(id) else 0 }
        TooltipHelper.currentTooltip?.contentView?.setPaddingRelative(
            px(config.startPadding), px(config.topPadding), px(config.endPadding), px(config.bottomPadding)
        )
    }
}
