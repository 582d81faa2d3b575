package com.zomato.ui.lib.organisms.snippets.imagetext.type12

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView

/** The image-text type 12 rail's rows. */
class ImageTextType12Adapter {
    /** A row: its container and the animation sized from it. */
    class ViewHolder(val container: View, val lottieView: ZLottieAnimationView?) : RecyclerView.ViewHolder(container)
}
