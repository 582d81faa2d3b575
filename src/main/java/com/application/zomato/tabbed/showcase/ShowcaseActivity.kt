package com.application.zomato.tabbed.showcase

import androidx.appcompat.app.AppCompatActivity
import android.view.View

/** The showcase page, whose hero view ([scalingView]) zooms in as it opens. */
class ShowcaseActivity : AppCompatActivity() {
    var scalingView: View? = null

    fun finishShowcase() {
        finish()
    }
}
