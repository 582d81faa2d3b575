package com.zomato.android.zcommons.webview.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity

/** Shows a web page (the page's own link or the link zomato://zpl?url=), with the page's title as the screen title. */
class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra(EXTRA_TITLE)
        val container = FrameLayout(this).apply { id = android.R.id.content + 1 }
        setContentView(container)
        if (savedInstanceState == null) {
            val url = intent.getStringExtra(EXTRA_URL) ?: intent.data?.getQueryParameter(EXTRA_URL)
            supportFragmentManager.beginTransaction().replace(container.id, ZPLWebFragment.newInstance(url), TAG_PAGE).commitNow()
        }
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"
        const val TAG_PAGE = "ZPLWebFragment"

        @JvmStatic
        fun newIntent(context: Context, url: String?, title: String?): Intent =
            Intent(context, WebViewActivity::class.java).putExtra(EXTRA_URL, url).putExtra(EXTRA_TITLE, title)
    }
}
