package com.library.zomato.ordering.menucart.gold.views

/** The menu's side of the membership plan sheet. */
interface GoldPlanCallbacks {
    fun onGoldDialogActionClicked(source: String?, actionType: String?)
}
