package com.application.zomato.feedingindia.cartPage.view

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/** Touch listener whose [type] picks how a touch is handled. */
class TouchDispatchListener(private val type: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean = when (type) {
        // A card drawn over the page: it takes the touches so they do not reach the page below.
        3 -> true
        else -> false
    }
}
