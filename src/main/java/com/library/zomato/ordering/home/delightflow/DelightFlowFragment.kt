package com.library.zomato.ordering.home.delightflow

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The delight flow page. */
class DelightFlowFragment : Fragment() {
    var viewModel: ViewModel? = ViewModel()
    /** The header's right icon, from the model the page opened with. */
    var headerRightIcon: com.zomato.ui.atomiclib.data.IconData? = null

    fun handleInitModel(initModel: DelightFlowInitModel) {
        headerRightIcon = initModel.headerData?.rightIcon
    }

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
