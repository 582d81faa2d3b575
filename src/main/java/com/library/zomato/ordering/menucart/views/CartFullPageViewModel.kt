package com.library.zomato.ordering.menucart.views

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.commons.common.ConsumableEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The full page cart's state; the actions it is handed are posted for the page to run. */
class CartFullPageViewModel : ViewModel() {
    val actionItemEvent = MutableLiveData<ConsumableEvent<ActionItemData?>>()

    fun handleActionItemClick(action: ActionItemData?, source: String?) {
        actionItemEvent.postValue(ConsumableEvent(action))
    }
}
