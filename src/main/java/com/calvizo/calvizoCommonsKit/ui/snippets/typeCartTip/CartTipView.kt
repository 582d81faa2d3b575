/*
 * A frame layout that adds an action view and a text view at construction and shows the tip's
 * total in the text view; its listener is for a reset.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.typeCartTip

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.calvizo.calvizoCommonsKit.ui.snippets.typeCartTip.data.CartTipSnippetData

/** The cart's tip snippet with its action. */
class CartTipView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface Listener {
        fun onResetClick(data: CartTipSnippetData)
    }

    val actionView = View(context)
    val totalView = TextView(context)
    var listener: Listener? = null

    /**
     * actionView is added before totalView, so the text draws above it.
     */
    init {
        addView(actionView)
        addView(totalView)
    }

    /** Shows the tip's total; none when it is reset. */
    fun setData(data: CartTipSnippetData) {
        // NaN marks a reset and shows as empty text; any other total shows as Double's string, so
        // 20.0 shows as "20.0".
        totalView.text = if (data.total.isNaN()) "" else data.total.toString()
    }
}
