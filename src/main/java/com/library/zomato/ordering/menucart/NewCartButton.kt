package com.library.zomato.ordering.menucart

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import com.zomato.ui.lib.data.CartButtonNetworkData

/** The cart's checkout button: its state, a loader while checking out, and the glow drawn on it. */
class NewCartButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface CartButtonClickListener {
        fun onCartButtonClicked(state: String?, data: CartButtonNetworkData?, stateData: Any?)
    }

    /** The button's views. */
    class Binding(val loader: View)

    val binding = Binding(ProgressBar(context).also { it.visibility = View.GONE; addView(it) })

    var cartButtonState: String? = null
    var cartButtonData: CartButtonNetworkData? = null
    var cartButtonStateData: Any? = null

    /** When the glow started (0: none running), and what a glow tap is tracked with. */
    var glowStartTime = 0L
    var glowTrackingData: Any? = null

    /** What a simple cart button shows: its item count and total. */
    class CartButtonData(val itemCount: Int = 0, val total: String? = null)

    var data: CartButtonData? = null
        private set

    fun setData(data: CartButtonData) {
        this.data = data
        contentDescription = listOfNotNull(data.itemCount.takeIf { it > 0 }?.toString(), data.total).joinToString("  ")
    }
}
