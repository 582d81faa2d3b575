package com.zomato.ui.lib.organisms.snippets.imagetext.v2type18

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView

/** An image that is revealed as [animationProgress] goes from 0 to 1. */
class ProgressiveImageView(context: Context) : AppCompatImageView(context) {
    var animationProgress = 0f
}
