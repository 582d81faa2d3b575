package com.library.zomato.ordering.postordercart.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData

/** The post-order cart (items added to a placed order). */
class POCFragment : Fragment() {
    val pocViewModel = POCViewModel()

    class POCViewModel {
        val lastButton = MutableLiveData<ButtonData?>()
        val actionLiveData = MutableLiveData<ActionItemData?>()

        fun onButtonData(buttonData: ButtonData) {
            lastButton.value = buttonData
        }

        fun resolveClickAction(action: ActionItemData?, source: String?) {
            actionLiveData.value = action
        }
    }
}
