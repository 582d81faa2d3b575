package com.library.zomato.ordering.menucart.views

/** Told of the menu page's view events. */
interface MenuViewCallbacks {
    /** A dialog of the menu closed with a (dialog id, result) pair. */
    fun onDialogResult(result: Pair<String, *>)

    /** The menu is (true) or is not open for orders. */
    fun updateMenuState(isOpen: Boolean)
}
