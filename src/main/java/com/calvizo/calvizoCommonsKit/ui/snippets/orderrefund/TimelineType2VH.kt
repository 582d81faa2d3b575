/*
 * A RecyclerView view holder that keeps the listener it was given at construction, which may be
 * null, for the footer's right icon taps.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.orderrefund

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A refund timeline row. */
class TimelineType2VH(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onTimelineFooterRightIconClicked(action: ActionItemData?)
    }
}
