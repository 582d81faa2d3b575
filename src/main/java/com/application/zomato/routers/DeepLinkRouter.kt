package com.application.zomato.routers

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.camera2.internal.DispatchRunnable

/** Opens the page a link leads to (a Gold rating link through DispatchRunnable, kind 13), then closes. */
class DeepLinkRouter : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val data = intent.data
        when (data?.host) {
            "gold_rating" -> window.decorView.post(DispatchRunnable(13, this, data))
            else -> finish()
        }
    }

    /** Whether the link has already led to its page. */
    var hasRedirected = false

    /** Opens [intent], if there is one, and closes. */
    fun openIntent(source: String?, intent: Intent?) {
        intent?.let { startActivity(it) }
        finish()
    }
}
