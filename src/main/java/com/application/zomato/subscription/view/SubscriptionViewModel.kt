package com.application.zomato.subscription.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.ui.atomiclib.data.action.ActionItemData

/** The subscription page's state: its footer and the last action the page resolved. */
class SubscriptionViewModel : ViewModel() {
    val footerContentLD = MutableLiveData<SubscriptionFooterData?>()
    val actionLD = MutableLiveData<ActionItemData?>()
    val headerContentLD = MutableLiveData<HeaderContent?>()

    /** The header's content: whether the status bar follows the navigation bar's colour. */
    class HeaderContent(val shouldSetStatusBarBasedOnNavBgColor: Boolean? = null)

    fun resolveAction(action: ActionItemData?) {
        actionLD.value = action
    }
}
