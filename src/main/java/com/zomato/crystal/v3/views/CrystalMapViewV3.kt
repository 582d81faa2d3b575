package com.zomato.crystal.v3.views

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.zomato.crystal.view.CrystalMapFragment

/** The order-tracking page's map area (version 3), with a hint over it until the map is tapped. */
class CrystalMapViewV3(context: Context) : FrameLayout(context) {
    var mapFragment: CrystalMapFragment? = null
    var externalClickListener: View.OnClickListener? = null
    val hintContainer = View(context).also { addView(it) }
}
