package com.zomato.ui.lib.organisms.snippets.imagetext.v3type35

import android.animation.Animator
import android.content.Context
import android.widget.FrameLayout

/** The image-text V3 type 35 snippet, with its running animation. */
class ImageTextV3Type35View(context: Context) : FrameLayout(context) {
    var animator: Animator? = null

    fun release() {
        animator?.cancel()
        animator = null
    }
}
