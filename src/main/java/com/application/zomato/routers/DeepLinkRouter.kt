package com.application.zomato.routers

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/** Opens the page a link leads to, then closes. */
class DeepLinkRouter : AppCompatActivity() {
    fun openIntent(source: String?, intent: Intent) {
        startActivity(intent)
        finish()
    }
}
