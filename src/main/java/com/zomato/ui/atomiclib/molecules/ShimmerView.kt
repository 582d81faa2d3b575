/*
 * Keeps a flag that startShimmer sets and stopShimmer clears; callers read isShimmering, which
 * only these two methods change.
 */
package com.zomato.ui.atomiclib.molecules

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A placeholder shown while a page loads. */
class ShimmerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var isShimmering = false
        private set

    fun startShimmer() {
        isShimmering = true
    }

    fun stopShimmer() {
        isShimmering = false
    }
}
