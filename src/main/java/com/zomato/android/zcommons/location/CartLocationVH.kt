/*
 * Binds a CartLocationData row in a RecyclerView. The holder hands the data to its
 * CartLocationSnippet for display and routes a tap on the snippet to the CartLocationInteraction
 * it was built with.
 */
package com.zomato.android.zcommons.location

import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.data.action.NativeActionData
import com.zomato.ui.lib.data.checkbox.ImageTextCheckBox3Data

/** Holds the location bar; a tap on it runs the bar's action through the interaction. */
class CartLocationVH(val snippet: CartLocationSnippet, val interaction: CartLocationInteraction) :
    RecyclerView.ViewHolder(snippet) {

    /**
     * These are callbacks for the bar's parts. The bind method here calls only onActionClicked.
     */
    interface CartLocationInteraction {
        fun onNativeActionClicked(data: ActionItemData?, nativeData: NativeActionData?)
        fun onButtonClicked(data: ActionItemData?)
        fun onSecondaryButtonClicked(data: ActionItemData?)
        fun onRightIconClicked(data: ActionItemData?)
        fun onLocationUpdated(data: CartLocationData?)
        fun onActionClicked(data: ActionItemData?)
        fun onSubtitleClicked(data: ActionItemData?)
        fun onCheckboxClicked(data: ImageTextCheckBox3Data?)
        fun logAndPrintException(e: Exception)
        fun setCheckboxAnimationComplete(snippetId: String?)
        fun shouldAnimateCheckboxAnimation(snippetId: String?): Boolean
    }

    /**
     * Sets the text and the click listener afresh on each call, so a recycled holder drops the
     * previous row's action.
     */
    fun bind(data: CartLocationData) {
        snippet.setData(data)
        // A null clickAction is still passed on, and the interaction decides what to do with it.
        snippet.setOnClickListener { interaction.onActionClicked(data.clickAction) }
    }
}
