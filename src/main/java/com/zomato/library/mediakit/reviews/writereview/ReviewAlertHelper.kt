package com.zomato.library.mediakit.reviews.writereview

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** Shows the write-review alerts; [interaction] runs their actions. */
class ReviewAlertHelper(val interaction: Interaction) {
    interface Interaction {
        fun handleClickAction(action: ActionItemData?)
    }
}
