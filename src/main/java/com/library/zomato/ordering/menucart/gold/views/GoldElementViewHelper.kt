package com.library.zomato.ordering.menucart.gold.views

import android.view.View
import android.widget.TextView
import com.library.zomato.ordering.menucart.gold.data.GoldElementData

/** Shows the membership element's message; hides the view when there is none. */
class GoldElementViewHelper(private val view: TextView) {
    fun setData(data: GoldElementData?) {
        val text = data?.messageData?.text ?: data?.stateData?.stateData?.snackBarData?.title?.text
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
