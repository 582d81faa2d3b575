package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** A loader of two rings turning opposite ways. */
class ZProgressLoader(context: Context) : FrameLayout(context) {
    val clockwiseView = View(context).also { addView(it) }
    val anticlockwiseView = View(context).also { addView(it) }
}
