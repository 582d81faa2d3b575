package com.zomato.ui.android.toolbar

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A page's toolbar; its back button goes back from the page it sits on. */
class ZToolBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun onBackPressed() {
        (context as? Activity)?.onBackPressed()
    }
}
