package com.zomato.walletkit.giftCard.balancePage.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The gift-card balance page; a refresh starts it again with the same intent. */
class GiftCardBalanceActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, GiftCardBalanceFragment()).commit()
        }
    }
}
