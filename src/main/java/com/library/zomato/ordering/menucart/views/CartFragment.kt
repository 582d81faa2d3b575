package com.library.zomato.ordering.menucart.views

/** The full-page cart opened from the menu's checkout bar. */
class CartFragment : BaseCartFragment() {
    companion object {
        const val TAG = "CartFragment"
    }
}
