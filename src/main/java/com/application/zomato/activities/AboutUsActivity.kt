/*
 * Builds the about-us page in code: a vertical column holding the toolbar and two text rows, one
 * for the terms and one for the privacy policy. A tap on a row goes to ClickActionDispatcher with
 * the row's title and a link made from the server's base url and a fixed path. The binding is made
 * first because the column takes its toolbar.
 */
package com.application.zomato.activities

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.application.zomato.R
import com.application.zomato.databinding.ActivityAboutUsBinding
import com.application.zomato.network.NetworkPreferences
import com.zomato.ui.android.toolbar.ZToolBar
import com.zomato.ui.atomiclib.atom.ZTextView

/** The about-us page: the terms and the privacy policy, each opened in the web page. */
class AboutUsActivity : AppCompatActivity() {
    lateinit var binding: ActivityAboutUsBinding

    /** The page's one action: leaving it. */
    fun handleClick() {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned here before anything reads it, or the read
        // throws.
        binding = ActivityAboutUsBinding(ZToolBar(this))
        val page = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        page.addView(binding.toolbar)
        // The path is appended with no separator, so the base url must already end where the path
        // can follow.
        val base = NetworkPreferences.getBaseUrl()
        listOf(Triple(R.id.about_us_terms, R.string.terms_of_service, "terms"), Triple(R.id.about_us_privacy, R.string.privacy_policy, "privacy"))
            .forEach { (id, title, path) ->
                page.addView(ZTextView(this).apply {
                    this.id = id
                    text = getString(title)
                    setPadding(32, 32, 32, 32)
                    // this@AboutUsActivity names the activity, since a plain this here is the text
                    // view being built.
                    setOnClickListener(ClickActionDispatcher(this@AboutUsActivity, 0, getString(title), base + path))
                })
            }
        setContentView(page)
    }
}
