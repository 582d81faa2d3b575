package com.zomato.ui.atomiclib.data.overflowindicator

import android.view.View

/** Draws a pager's dash indicators on the view it is attached to. */
class DashLongIndicatorProvider {
    var attachedView: View? = null
}
