package com.zomato.android.zcommons.search.viewholders

import android.animation.AnimatorSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** A search suggestion row; [listener] hears its taps. */
class AutoSuggestGenericViewHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {
    interface Listener {
        fun onSuggestionClicked(action: ActionItemData)
    }

    /** The search page: opens a suggestion's link or runs its action. */
    interface Interaction {
        fun openDeeplink(url: String, secondaryClickActions: List<ActionItemData>?, postbackParams: String?)
        fun handleClickAction(action: ActionItemData)
    }

    var interaction: Interaction? = null

    /** The glow on the row's call to action, and when it started (0: none started). */
    var glowAnimatorSet: AnimatorSet? = null
    var glowStartTime: Long = 0L
}
