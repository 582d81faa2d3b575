package com.zomato.ui.lib.organisms.snippets.imagetext.v2type32

import android.animation.Animator

/** Runs the image-text V2 type 32 snippet's animation. */
class ImageTextV2Type32Helper(var animator: Animator?) {
    fun release() {
        animator?.cancel()
        animator = null
    }
}
