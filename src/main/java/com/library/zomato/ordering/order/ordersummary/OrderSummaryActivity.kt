package com.library.zomato.ordering.order.ordersummary

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity

/** The order summary screen. */
class OrderSummaryActivity : AppCompatActivity() {
    /** Hears the summary's footer taps on behalf of [activity]. */
    class FooterListener(val activity: Activity)
}
