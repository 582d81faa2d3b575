package com.zomato.ui.lib.organisms.snippets.imagetext.v2type18

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image that is revealed as [animationProgress] goes from 0 to 1; as a story's picture it is ringed by its [Status]. */
class ProgressiveImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    var animationProgress = 0f

    enum class Status { CLICKED, LOADING }

    companion object {
        /** How long the image takes to be revealed, in ms. */
        const val ANIMATION_DURATION = 500L
    }
}
