package com.library.zomato.ordering.menucart.views

/** Told of the menu page's view events. */
interface MenuViewCallbacks {
    /** A dialog of the menu closed with a (dialog id, result) pair. */
    fun onDialogResult(result: Pair<String, *>)

    /** The menu shows (true), or a page (the cart, a customisation) covers it. */
    fun updateMenuState(isOpen: Boolean)
}
