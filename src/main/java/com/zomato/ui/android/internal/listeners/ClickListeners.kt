package com.zomato.ui.android.internal.listeners

import android.view.View

/** A view click handed on to a [Callback]. */
class ClickListeners(private val callback: Callback) : View.OnClickListener {

    interface Callback {
        fun onClicked()
    }

    override fun onClick(v: View?) = callback.onClicked()
}
