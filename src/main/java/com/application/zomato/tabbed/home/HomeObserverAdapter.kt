package com.application.zomato.tabbed.home

import androidx.lifecycle.Observer

/** Asks the home to refresh when the state it observes changes (the membership toggle's, kind 5). */
class HomeObserverAdapter(
    val activity: HomeActivity,
    val kind: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        activity.getHomeViewModel().refreshEvent.value = Unit
    }
}
