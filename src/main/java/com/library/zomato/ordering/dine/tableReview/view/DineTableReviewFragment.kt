package com.library.zomato.ordering.dine.tableReview.view

import androidx.fragment.app.Fragment
import com.library.zomato.ordering.dine.DineUtils
import com.zomato.ui.lib.data.action.AlertActionData

/** The dine-in table review page. */
class DineTableReviewFragment : Fragment() {
    companion object {
        /** Shows the alert the page was sent; none, or no screen, shows nothing. */
        @JvmStatic
        fun handleAlertAction(fragment: DineTableReviewFragment, data: AlertActionData?) {
            val activity = fragment.activity ?: return
            if (data != null) DineUtils.showAlertDialog(activity, data) {}
        }
    }
}
