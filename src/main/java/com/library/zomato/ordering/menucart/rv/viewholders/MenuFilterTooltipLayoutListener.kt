package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import android.widget.FrameLayout

/** Once the anchor is laid out and shown, puts the tooltip ([content], in [root]) just under it and shows it. */
class MenuFilterTooltipLayoutListener(tooltip: MenuFilterTooltip, content: View, root: FrameLayout) :
    OverlayGlobalLayoutListener(Runnable {
        val anchor = tooltip.anchorView
        if (anchor.isShown && anchor.width > 0) {
            val anchorXY = IntArray(2).also { anchor.getLocationOnScreen(it) }
            val rootXY = IntArray(2).also { root.getLocationOnScreen(it) }
            content.x = (anchorXY[0] - rootXY[0]).toFloat()
            content.y = (anchorXY[1] - rootXY[1] + anchor.height).toFloat()
            root.visibility = View.VISIBLE
        } else {
            root.visibility = View.GONE
        }
    })
