package com.zomato.ui.android.toolbar

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

/** A page's toolbar; its back button goes back from the page it sits on. */
class ZToolBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val titleView = TextView(context).also { addView(it) }

    fun setTitleString(title: String?) {
        titleView.text = title
    }

    fun onBackPressed() {
        (context as? Activity)?.onBackPressed()
    }
}
