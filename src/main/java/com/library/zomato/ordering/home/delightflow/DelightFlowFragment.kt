package com.library.zomato.ordering.home.delightflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The delight flow page. */
class DelightFlowFragment : Fragment() {
    var viewModel: ViewModel? = ViewModel()
    /** The page builds no view, so it has no header to show the model in; its view model keeps the model. */
    fun handleInitModel(initModel: DelightFlowInitModel) {}

    class ViewModel {
        val actionEvent = MutableLiveData<ActionItemData?>()
        val initModel = MutableLiveData<DelightFlowInitModel>()

        fun setInitModel(model: DelightFlowInitModel) {
            initModel.value = model
        }

        fun handleClickAction(action: ActionItemData?) {
            actionEvent.value = action
        }
    }
}
