/*
 * A frame holding one action button made in code; binding exposes it, and init adds it as a child
 * so it is laid out and shown.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.cartdelivery

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout

/** The cart's delivery snippet with its action button. */
class CartDeliveryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    class Binding(val actionButton: Button)

    val binding = Binding(Button(context))

    init {
        addView(binding.actionButton)
    }
}
