package com.application.zomato.feedingindia.cartPage.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.FrameLayout
import java.io.Serializable

/** The donation cart's bottom bar: its action button acts on the cart once it has data. */
class FeedingIndiaCartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var cartData: Serializable? = null
    val actionButton = Button(context)

    init {
        addView(actionButton)
    }
}
