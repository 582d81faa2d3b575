package com.application.zomato.tabbed.home

import com.zomato.android.zcommons.search.goldtoggle.GoldToggleHelper
import com.zomato.android.zcommons.search.goldtoggle.ToggleData

/** Puts each switch of the home's membership toggle into the home's toggle state. */
class ToggleStateListener(
    val kind: Int,
    val toggleData: ToggleData,
    val activity: HomeActivity
) : GoldToggleHelper.ToggleListener {
    override fun onToggleChanged(isOn: Boolean) {
        activity.getToggleStateLiveData().value = isOn
    }
}
