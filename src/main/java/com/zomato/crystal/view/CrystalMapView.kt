package com.zomato.crystal.view

import android.content.Context
import android.view.View
import android.widget.FrameLayout

/** The order-tracking page's map area, with a hint over it until the map is tapped. */
class CrystalMapView(context: Context) : FrameLayout(context) {
    var mapFragment: CrystalMapFragment? = null
    var externalClickListener: View.OnClickListener? = null
    val hintContainer = View(context).also { addView(it) }
}
