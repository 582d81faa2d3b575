package com.zomato.android.zcommons.location

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The location bar of the cart: shows the address. */
class CartLocationSnippet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    fun setData(data: CartLocationData) {
        text = data.title?.text
    }
}
