package com.pelnenix.pineperks.screens.activities

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/** The minimum-KYC page: a web page; its close button leaves it. */
class MinKYCWebView : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(WebView(this).apply { intent.dataString?.let { loadUrl(it) } })
    }

    companion object {
        /** The close button: the page closes. */
        fun handleClick(activity: MinKYCWebView, view: View) = activity.finish()
    }
}
