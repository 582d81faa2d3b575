package com.zomato.library.mediakit.reviews.writereview

import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The write-review page's alert; its buttons' actions go to the handler. */
class ReviewAlertDialogHelper(val alertActionHandler: AlertActionHandler) {
    interface AlertActionHandler {
        fun handleAlertAction(action: ActionItemData?)
    }
}
