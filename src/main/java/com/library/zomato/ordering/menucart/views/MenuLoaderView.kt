/*
 * A frame whose only child, added when it is built, is a platform horizontal progress bar exposed
 * for callers to drive.
 */
package com.library.zomato.ordering.menucart.views

import android.content.Context
import android.widget.FrameLayout
import android.widget.ProgressBar

/** The menu's loading bar. */
class MenuLoaderView(context: Context) : FrameLayout(context) {
    val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).also { addView(it) }
}
