package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View

/** The menu filter's tooltip: its [text] under [anchorView], at most [widthRatio] of the screen wide. */
class MenuFilterTooltip(val anchorView: View, val text: String) : OverlayViewHolder(anchorView) {
    val widthRatio = 0.6f
}
