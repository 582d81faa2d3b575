package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type6

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A row of tags of type 6; it lays its tags out again on request. */
class ZTagLayout6 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun updateLayout() {
        requestLayout()
        invalidate()
    }
}
