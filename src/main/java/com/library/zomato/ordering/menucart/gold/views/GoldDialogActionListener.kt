package com.library.zomato.ordering.menucart.gold.views

/** Hears a tap on a membership dialog's button: where the dialog came from and the button's type. */
interface GoldDialogActionListener {
    fun onGoldDialogActionClicked(source: String?, actionType: String?)
}
