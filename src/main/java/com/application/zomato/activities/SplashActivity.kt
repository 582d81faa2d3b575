package com.application.zomato.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.application.zomato.tabbed.home.HomeActivity

/**
 * The launcher: opens the home shell, handing on the intent's data and extras, and finishes.
 */
class SplashActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, HomeActivity::class.java).setData(intent.data).putExtras(intent))
        finish()
    }
}
