package com.library.zomato.ordering.crystalrevolution.postorderpayment

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity

/** The payment page after an order is placed; its loader shows while a payment is on its way. */
class PostOrderPaymentActivity : AppCompatActivity() {
    var loaderView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val loader = ProgressBar(this).apply { visibility = View.GONE }
        loaderView = loader
        setContentView(loader)
    }
}
