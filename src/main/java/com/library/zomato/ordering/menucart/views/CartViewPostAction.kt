package com.library.zomato.ordering.menucart.views

import android.widget.Toast
import com.library.zomato.ordering.utils.GlobalStateHandler

/** Steps the cart posts to run after a view update; kind selects the step. */
class CartViewPostAction(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // The overlay changed type: it is drawn above the list again.
            0 -> (target as BaseCartFragment).getOverlayView().bringToFront()
            // The pending global message is shown on the menu-cart screen.
            4 -> (target as MenuCartActivity).let { Toast.makeText(it, GlobalStateHandler.pendingData, Toast.LENGTH_LONG).show() }
        }
    }
}
