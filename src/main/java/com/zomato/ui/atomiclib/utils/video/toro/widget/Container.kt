package com.zomato.ui.atomiclib.utils.video.toro.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/** A list whose rows may hold videos that play while they are on screen. */
open class Container @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    /** Works out again which rows play, now that their thumbnails are laid out. */
    fun countComputationWithThumbnail() = requestLayout()
}
