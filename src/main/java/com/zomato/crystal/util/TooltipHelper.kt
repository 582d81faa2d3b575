/*
 * Shows one text tooltip at a time below an anchor view and closes it when the given owner is
 * destroyed. Both entry points turn their data into text and use one shared show path.
 */
package com.zomato.crystal.util

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zomato.ui.atomiclib.data.tooltip.TooltipActionData
import com.zomato.ui.atomiclib.data.tooltip.ZTooltipDataContainer
import java.lang.ref.WeakReference

/** Shows a tooltip under a view; it closes with its owner's view. */
object TooltipHelper {
    interface TooltipCallback {
        fun onTooltipDismissed() {}
    }

    /** The tooltip on screen, if any. */
    var currentTooltip: PopupWindow? = null
        /**
         * Only show and the tooltip's dismiss listener change it.
         */
        private set

    fun showTooltip(data: TooltipActionData, anchor: View, activity: WeakReference<FragmentActivity?>, owner: LifecycleOwner, callback: TooltipCallback) =
        show(listOfNotNull(data.title?.text).joinToString("\n"), anchor, activity, owner, callback)

    /**
     * Item titles come first, then the container's own title, with nulls dropped; for example "A",
     * null and "B" give "A\nB".
     */
    fun showGenericTooltip(data: ZTooltipDataContainer, anchor: View, activity: WeakReference<FragmentActivity?>, owner: LifecycleOwner, callback: TooltipCallback) =
        show((data.items.orEmpty().map { it.title?.text } + data.tooltipData?.data?.title?.text).filterNotNull()
            .joinToString("\n"), anchor, activity, owner, callback)

    /** The tooltip shown, or null when the activity is gone. */
    private fun show(text: String, anchor: View, activity: WeakReference<FragmentActivity?>, owner: LifecycleOwner, callback: TooltipCallback): PopupWindow? {
        val host = activity.get()?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return null
        // Closing the old tooltip first runs its dismiss listener, which clears this field and
        // calls that tooltip's callback.
        currentTooltip?.dismiss()
        val popup = PopupWindow(TextView(host).apply { this.text = text }, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) popup.dismiss() }
        popup.setOnDismissListener {
            // Removing the observer keeps the owner's lifecycle from holding on to the closed
            // popup.
            owner.lifecycle.removeObserver(observer)
            // Clears the field only if no newer tooltip has replaced this one.
            if (currentTooltip === popup) currentTooltip = null
            callback.onTooltipDismissed()
        }
        owner.lifecycle.addObserver(observer)
        currentTooltip = popup
        popup.showAsDropDown(anchor)
        return popup
    }
}
