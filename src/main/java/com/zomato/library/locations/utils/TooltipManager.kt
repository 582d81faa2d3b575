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
     * Shows [data]'s tooltip under [anchor] (nothing without an anchor; [key] is not used here), padded as its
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
        val tooltip = TooltipHelper.showGenericTooltip(data, anchor, WeakReference(activity), owner, callback) ?: return
        val config = data.tooltipData?.data?.layoutConfigData ?: return
        val px = { id: Int -> if (id != 0) activity.resources.getDimensionPixelOffset(id) else 0 }
        tooltip.contentView.setPaddingRelative(
            px(config.startPadding), px(config.topPadding), px(config.endPadding), px(config.bottomPadding)
        )
    }
}
