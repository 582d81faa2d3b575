/*
 * A vertical LinearLayout that holds a thin coloured strip above a label. Assigning buttonData
 * copies its text into the label. The strip starts hidden, and the click and tracking fields are
 * left for callers to read and set.
 */
package com.library.zomato.ordering.menucart.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.library.zomato.ordering.menucart.rv.data.cart.CartButtonData

/** The cart's checkout button: its text, and the strip that shows while its impression is tracked. */
class CartButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    class Views(val buttonView: View, val textView: TextView)

    val views = Views(View(context), TextView(context))
    var clickTrackingEnabled = true
    var lastClickTime = 0L
    var trackingId: String? = null
    var buttonData: CartButtonData? = null
        set(value) {
            field = value
            // A null buttonData, or null text, clears the label.
            views.textView.text = value?.text
        }

    init {
        orientation = VERTICAL
        views.buttonView.setBackgroundColor(0xFFE23744.toInt())
        views.buttonView.visibility = View.GONE
        // LayoutParams takes raw sizes, so the strip is 8 pixels tall, whatever the screen
        // density.
        addView(views.buttonView, LayoutParams(LayoutParams.MATCH_PARENT, 8))
        addView(views.textView)
    }
}
