package com.zomato.library.locations.search.ui

import android.view.View
import android.widget.FrameLayout
import com.application.zomato.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2

// Mode 0 moves the layout off screen and hides it; any other mode applies a 16dp spacing to it.
class ViewUpdateRunnable(val layout: FrameLayout, val mode: Int): Runnable{

    override fun run() {

        when(mode){

            0 -> {

                // Shifting by the layout's own width moves it just past its right edge; a layout
                // with no width yet does not move.
                layout.translationX = layout.width.toFloat()
                layout.visibility = View.INVISIBLE
                layout.alpha = 0f

            }

            else -> {

                ViewUtils2.setViewMargin(layout, ResourceUtils.getDimensionPixelSize(R.dimen.dimen_16), null, 12)

            }

        }

    }

}
