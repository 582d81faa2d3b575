package com.zomato.ui.atomiclib.atom.staticviews

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.data.text.ZTextData

object StaticTextViewUtils {
    /** Draws the text in its colour; with [hideIfEmpty] an empty text hides the view. */
    fun setTextData(view: TextView, data: ZTextData?, hideIfEmpty: Boolean = false) {
        view.text = data?.text
        data?.colorRes?.let { view.setTextColor(ContextCompat.getColor(view.context, it)) }
        if (hideIfEmpty) view.visibility = if (data?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
