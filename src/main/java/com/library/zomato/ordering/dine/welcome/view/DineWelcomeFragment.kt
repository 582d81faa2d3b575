package com.library.zomato.ordering.dine.welcome.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The dine-in welcome page. */
class DineWelcomeFragment : Fragment() {
    var viewModel: ViewModel? = ViewModel()

    /** The actions the page's buttons asked for. */
    class ViewModel {
        val actionEvent = MutableLiveData<ActionItemData?>()

        fun handleClickAction(action: ActionItemData?) {
            actionEvent.value = action
        }
    }
}
