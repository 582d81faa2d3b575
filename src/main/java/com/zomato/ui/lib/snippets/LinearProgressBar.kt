package com.zomato.ui.lib.snippets

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.ColorData

/** A progress bar: [progressView] fills [progressContainer] up to the progress of [maxProgress]. */
class LinearProgressBar(context: Context) : FrameLayout(context) {
    /** The bar's colours, corner radius (dp) and progress. */
    class ProgressData(val progressColors: List<ColorData>? = null, val cornerRadius: Float? = null, var progress: Int? = null)

    val progressContainer = FrameLayout(context).also { addView(it, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT) }
    val progressView = View(context).also { progressContainer.addView(it, 0, LayoutParams.MATCH_PARENT) }
    var maxProgress = 100
    var progressData: ProgressData? = null
    var defaultCornerRadius = 0f
}
