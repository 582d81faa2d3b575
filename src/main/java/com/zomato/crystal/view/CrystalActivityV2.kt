package com.zomato.crystal.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R

/** The order-tracking page, opened by the "zomato://t/<order id>" deep link. */
class CrystalActivityV2 : AppCompatActivity() {

    enum class PIPState { ENTERED, EXITED }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crystal)
        if (savedInstanceState == null) {
            val orderId = intent.data?.lastPathSegment?.toLongOrNull() ?: 0L
            supportFragmentManager.beginTransaction()
                .replace(R.id.crystal_container, CrystalFragmentV2.newInstance(orderId))
                .commitNow()
        }
    }
}
