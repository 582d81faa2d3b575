package com.library.zomato.ordering.dine.paymentStatus.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The dine-in payment status page. */
class DinePaymentStatusFragment : Fragment() {
    var presenter: Presenter? = Presenter()

    /** The actions the page's buttons asked for. */
    class Presenter {
        val actionEvent = MutableLiveData<ActionItemData?>()

        fun handleClickAction(action: ActionItemData?) {
            actionEvent.value = action
        }
    }
}
