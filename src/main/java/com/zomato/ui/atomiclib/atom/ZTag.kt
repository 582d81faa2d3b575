package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zomato.ui.atomiclib.data.text.ZTagData

/** A small label. */
class ZTag @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ZTextView(context, attrs) {
    /** Shows the tag's text; no text hides it. */
    fun setZTagDataWithVisibility(data: ZTagData?) {
        text = data?.text
        visibility = if (data?.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
