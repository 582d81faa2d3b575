package com.application.zomato.routers

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

/** Opens the page that a short link stands for, through the deep-link router, then closes. */
class ShortlinkRouter : AppCompatActivity() {
    fun resolveShortlink() {
        intent.data?.let { startActivity(Intent(this, DeepLinkRouter::class.java).setData(it)) }
        finish()
    }
}
