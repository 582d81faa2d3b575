package com.library.zomato.ordering.menucart.views

import android.view.View
import com.application.zomato.R

/** The full-page cart opened from the menu's checkout bar. */
class CartFragment : BaseCartFragment() {
    /** Shown in a sheet, the cart peeks at this share of the screen's width. */
    var peekRatio = 1f

    /** What the sheet's height goes to: the cart's item list. */
    fun getSheetContainer(): View? = view?.findViewById(R.id.cart_recycler_view)

    companion object {
        const val TAG = "CartFragment"
    }
}
