package com.application.zomato.subscription.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The subscription page's state: its footer and the last action the page resolved. */
class SubscriptionViewModel : ViewModel() {
    val footerContentLD = MutableLiveData<SubscriptionFooterData?>()
    val actionLD = MutableLiveData<ActionItemData?>()

    fun resolveAction(action: ActionItemData?) {
        actionLD.value = action
    }
}
