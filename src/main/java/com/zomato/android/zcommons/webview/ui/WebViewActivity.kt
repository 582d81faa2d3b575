/*
 * Builds its layout in code: a back button above a container that fills the rest of the screen,
 * and the page fragment goes into that container. The URL comes from the intent extra, or else
 * from the url query parameter of the launching link; newIntent fills both extras.
 */
package com.zomato.android.zcommons.webview.ui

import com.zomato.android.zcommons.referralScratchCard.view.ClickRouter
import com.application.zomato.R
import android.widget.LinearLayout
import android.widget.Button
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
        // The fragment transaction needs a container id, and this id must stay the same across
        // recreation so that the restored fragment finds its container.
        val container = FrameLayout(this).apply { id = android.R.id.content + 1 }
        val screen = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        screen.addView(Button(this).apply {
            id = R.id.web_view_back
            setText(R.string.back)
            setOnClickListener(ClickRouter(this@WebViewActivity, 1))
        })
        screen.addView(container, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(screen)
        // This runs only on first creation. After recreation the fragment manager restores the
        // page itself, and adding it again would stack a second one.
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
