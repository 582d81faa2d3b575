package com.zomato.android.zcommons.anim

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** A progress bar that fills while a dining action waits to be placed; cancelling empties it. */
class DineActionProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {
    companion object {
        @JvmStatic
        fun resetState(view: DineActionProgressView) {
            view.progress = 0
        }
    }
}
