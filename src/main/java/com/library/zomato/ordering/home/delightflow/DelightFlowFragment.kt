package com.library.zomato.ordering.home.delightflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The delight flow page. */
class DelightFlowFragment : Fragment() {
    var viewModel: ViewModel? = ViewModel()

    class ViewModel {
        val actionEvent = MutableLiveData<ActionItemData?>()

        fun handleClickAction(action: ActionItemData?) {
            actionEvent.value = action
        }
    }
}
