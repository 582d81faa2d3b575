package com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

/** The restaurant page header's scroll behaviour: it moves its view by the scroll it is handed. */
class ResCustomBehavior : CoordinatorLayout.Behavior<View>() {
    companion object {
        /** Moves [view] up by the vertical scroll in [offsets] (x, y), never below its resting place. */
        @JvmStatic
        fun applyScrollOffsets(behavior: ResCustomBehavior, offsets: IntArray, view: View) {
            view.translationY = minOf(0f, view.translationY - offsets[1])
        }
    }
}
