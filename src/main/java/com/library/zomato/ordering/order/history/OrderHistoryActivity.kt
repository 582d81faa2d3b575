package com.library.zomato.ordering.order.history

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Holds the past orders page, opened by the link zomato://order_history. */
class OrderHistoryActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(android.R.id.content, OrderHistoryFragment()).commitNow()
    }
}
