/*
 * A rating row that remembers the rating item tapped last.
 */
package com.zomato.crystal.view.snippets.viewholder

import android.content.Context
import android.widget.LinearLayout
import com.zomato.ui.lib.organisms.snippets.crystal.data.FeedbackRateItem

/** The order feedback's rating row. */
class FeedbackRateView(context: Context) : LinearLayout(context) {
    /**
     * Null until the first tap; each tap replaces it, and only onRateItemClicked can set it.
     */
    var selectedItem: FeedbackRateItem? = null
        private set

    fun onRateItemClicked(item: FeedbackRateItem) {
        selectedItem = item
    }
}
