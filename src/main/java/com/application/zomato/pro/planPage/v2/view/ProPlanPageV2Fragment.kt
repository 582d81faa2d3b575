package com.application.zomato.pro.planPage.v2.view

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.uikit.OrderingUiKitHelper
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** The Pro plan page. */
class ProPlanPageV2Fragment : Fragment() {
    var viewModel: ViewModel? = ViewModel()
    var headerView: View? = null
    var bottomView: View? = null

    class ViewModel {
        val actionEvent = MutableLiveData<ActionItemData?>()

        fun trackButtonClick(buttonData: ButtonData) = OrderingUiKitHelper.trackClick(buttonData)

        fun handleClickAction(action: ActionItemData?) {
            actionEvent.value = action
        }
    }
}
